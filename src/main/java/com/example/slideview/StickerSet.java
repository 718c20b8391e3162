/*
 * Keeps a folder name and one Item per file name, in array order, with duplicates and an empty
 * array kept as given.
 */
package com.example.slideview;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of stickers: the resource folder they are in and one item per sticker file.
 */
class StickerSet {

    final String folder;
    private final List<Item> items = new ArrayList<>();

    StickerSet(String folder, String[] fileNames) {
        this.folder = folder;
        for (String fileName : fileNames) {
            items.add(new Item(fileName));
        }
    }

    List<Item> getItems() {
        // Returns the list itself, not a copy, so a caller that changes it changes the set.
        return items;
    }

    /**
     * One sticker of the set.
     */
    static class Item {

        final String fileName;

        Item(String fileName) {
            this.fileName = fileName;
        }
    }
}
