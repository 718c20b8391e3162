/*
 * Joins the package of the generated R class, a resource folder and a file name into an
 * android.resource URI, without checking that such a resource exists.
 */
package com.example.slideview;

import android.net.Uri;

import techstickerapp.com.christmaswastickers.R;

/**
 * Builds the address of a sticker that ships as a resource of this app.
 */
final class StickerUrls {

    private StickerUrls() {
    }

    /**
     * For example, folder "drawable" and file name "sticker1" give
     * android.resource://techstickerapp.com.christmaswastickers/drawable/sticker1.
     */
    static Uri getUrl(String folder, String fileName) {
        // The package is taken from R, not from this class, so it is the package the resources
        // belong to.
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + folder
                + "/" + fileName);
    }
}
