/*
 * Builds the sticker screen: on create it reads the file names of the stickers array, wraps them
 * in a StickerSet for the drawable folder, and gives them to a StickerAdapter along with a
 * placeholder drawable, the cell size and the padding, over a three-column RecyclerView grid.
 */
package com.example.slideview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import techstickerapp.com.christmaswastickers.R;

/**
 * Sticker screen: the stickers listed in the array resource stickers, shown in a grid.
 */
public class EntryActivity extends AppCompatActivity {

    static final int COLUMNS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        StickerSet stickerSet = new StickerSet("drawable",
                getResources().getStringArray(R.array.stickers));
        // Each cell is a square, one column of the screen's width wide.
        int itemSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        // Padding is a tenth of a cell; on a 1080-pixel wide screen cells are 360 pixels and
        // padding 36.
        int padding = itemSize / 10;
        RecyclerView grid = findViewById(R.id.sticker_grid);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.setAdapter(new StickerAdapter(getLayoutInflater(), R.drawable.sticker_placeholder,
                itemSize, padding, stickerSet));
    }
}
