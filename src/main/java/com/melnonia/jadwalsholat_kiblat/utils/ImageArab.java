/*
 * Renders a TMX tile map named by a string into a bitmap and shows it in an ImageView through
 * Glide. The @GlideModule annotation on this AppGlideModule subclass is what lets Glide generate
 * the GlideApp entry point used below.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.Target;
import com.melnonia.jadwalsholat_kiblat.TMXLoader.TMXLoader;
import com.melnonia.jadwalsholat_kiblat.TMXLoader.TileMapData;

@GlideModule
public class ImageArab extends AppGlideModule {
    private TMXLoader tmxLoader;

    public ImageView getimage(Context context,String arab, ImageView img){
        tmxLoader = new TMXLoader();
        TileMapData data = tmxLoader.readTMX(arab,context);

        // Draws every layer from index 0 up to layers.size() and loads the result at its own pixel
        // size, not scaled to the view.
        GlideApp.with(context)
                .load(tmxLoader.createBitmap(data,context,0,data.layers.size()))
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .into(img);
        img.setAdjustViewBounds(true);
        return img;

    }
}
