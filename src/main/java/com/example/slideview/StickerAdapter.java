/*
 * Feeds a RecyclerView with the items of one StickerSet and shows each item as a square image.
 * onCreateViewHolder sizes and pads each inflated cell once. onBindViewHolder then only swaps the
 * image: first to the placeholder, then to the URI that StickerUrls builds from the set's folder
 * and the item's file name.
 */
package com.example.slideview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import techstickerapp.com.christmaswastickers.R;

public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {

  private final LayoutInflater inflater;
  private final int itemSize;
  private final int placeholderRes;
  private StickerSet source;
  private int limit;
  private int padding;

  StickerAdapter(LayoutInflater inflater, int placeholderRes, int itemSize,
                 int padding, StickerSet stickerSet) {
    this.itemSize = itemSize;
    this.padding = padding;
    this.limit = 0;
    this.inflater = inflater;
    this.placeholderRes = placeholderRes;
    this.source = stickerSet;
  }

  @Override
  public int getItemCount() {
    int count = source.getItems().size();
    // A limit of 0, the value the constructor sets, means no cap. With 30 items and a limit of 12,
    // the list shows 12.
    if (limit > 0) {
      count = Math.min(count, limit);
    }
    return count;
  }

  @Override
  public void onBindViewHolder(StickerViewHolder holder, int position) {
    // The placeholder is set first so that a recycled holder does not keep the image of the
    // position it showed before.
    holder.image.setImageResource(placeholderRes);
    holder.image.setImageURI(StickerUrls.getUrl(source.folder, source.getItems().get(position)
        .fileName));
  }


  @Override public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the returned view itself.
    View root = inflater.inflate(R.layout.sticker_image, parent, false);
    StickerViewHolder holder = new StickerViewHolder(root);


    ViewGroup.LayoutParams params = holder.image.getLayoutParams();
    // Width and height both take itemSize, so every cell is square no matter what the layout file
    // declares.
    params.width = params.height = itemSize;
    holder.image.setLayoutParams(params);

    holder.image.setPadding(padding,
        padding,
        padding,
        padding);

    return holder;
  }

}
