/*
 * Parses a TMX map from an asset into TileMapData in one forward pull-parser pass, then renders a
 * chosen range of its layers into a single ARGB bitmap. readTMX must run first, because
 * createBitmap relies on what it fills in: the sizes, the tilesets with their image paths, and the
 * CSV tile ids. createBitmap also opens the tileset images from assets, decoding each one once per
 * call and sharing it across every cell that uses it.
 */
package com.melnonia.jadwalsholat_kiblat.TMXLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads Tiled's TMX maps from the app's assets (orthogonal maps, layer data in CSV, tileset images
 * beside the map) and draws their layers into a Bitmap.
 */
public class TMXLoader {

    /**
     * Returns the map read from the asset fileName. A map that cannot be read is logged and comes
     * back with what was read before the failure.
     */
    public TileMapData readTMX(String fileName, Context context) {
        // Created before the try so that whatever was read before an exception is still returned.
        TileMapData map = new TileMapData();
        try {
            InputStream in = context.getAssets().open(fileName);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            TileMapData.TMXLayer layer = null;
            // Only start tags matter here. The text of a data tag is pulled by nextText when the
            // tag is met, and end tags are skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("map")) {
                    map.width = attribute(parser, "width");
                    map.height = attribute(parser, "height");
                    map.tilewidth = attribute(parser, "tilewidth");
                    map.tileheight = attribute(parser, "tileheight");
                } else if (tag.equals("tileset")) {
                    TileMapData.TMXTileSet tileset = new TileMapData.TMXTileSet();
                    tileset.firstGID = attribute(parser, "firstgid");
                    tileset.tileWidth = attribute(parser, "tilewidth");
                    tileset.tileHeight = attribute(parser, "tileheight");
                    map.tilesets.add(tileset);
                } else if (tag.equals("image")) {
                    // The image tag is taken to belong to the tileset read most recently, so it
                    // must come after that tileset's start tag.
                    map.tilesets.get(map.tilesets.size() - 1).imageSource = parser.getAttributeValue(null, "source");
                } else if (tag.equals("layer")) {
                    // Kept in layer so that the following data tag fills this layer's tiles. A
                    // data tag that comes before any layer is ignored.
                    layer = new TileMapData.TMXLayer();
                    layer.width = attribute(parser, "width");
                    map.layers.add(layer);
                } else if (tag.equals("data") && layer != null) {
                    // The trimmed CSV text is split on commas together with any whitespace around
                    // them, so line breaks between rows vanish: "1, 2,\n3" gives 1, 2, 3. An empty
                    // data text gives one empty cell, whose parseInt fails and ends the read.
                    String[] cells = parser.nextText().trim().split("\\s*,\\s*");
                    layer.tiles = new int[cells.length];
                    for (int i = 0; i < cells.length; i++) {
                        layer.tiles[i] = Integer.parseInt(cells[i]);
                    }
                }
            }
            in.close();
        } catch (Exception e) {
            Log.d("Error readTMX", fileName + ";" + e.toString());
        }
        return map;
    }

    /**
     * Draws layers from to to-1 of the map, in order, into one Bitmap of the map's size in pixels.
     */
    public Bitmap createBitmap(TileMapData map, Context context, int from, int to) {
        Bitmap bitmap = Bitmap.createBitmap(map.width * map.tilewidth, map.height * map.tileheight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Map<String, Bitmap> images = new HashMap<String, Bitmap>();
        // to is exclusive: from 0 to 2 draws layers 0 and 1, with the later layer drawn over the
        // earlier one.
        for (int l = from; l < to; l++) {
            TileMapData.TMXLayer layer = map.layers.get(l);
            for (int i = 0; i < layer.tiles.length; i++) {
                int gid = layer.tiles[i];
                TileMapData.TMXTileSet tileset = null;
                // Picks the last tileset in list order whose firstGID is at most gid. With
                // tilesets at 1 and 33, gid 37 goes to the second. Gid 0 matches none, so its cell
                // is left untouched.
                for (TileMapData.TMXTileSet candidate : map.tilesets) {
                    if (gid > 0 && candidate.firstGID <= gid) {
                        tileset = candidate;
                    }
                }
                if (tileset == null) {
                    continue;
                }
                Bitmap image = images.get(tileset.imageSource);
                if (image == null) {
                    image = loadImage(context, tileset.imageSource);
                    images.put(tileset.imageSource, image);
                }
                // Example: gid 37 with firstGID 33 and a 256-pixel-wide image of 32-pixel tiles
                // gives local 4 and 8 columns, so the source is at (128, 0). Cell 45 of a 20-wide
                // layer with 32-pixel map tiles is drawn at (160, 64).
                int local = gid - tileset.firstGID;
                int columns = image.getWidth() / tileset.tileWidth;
                int sx = local % columns * tileset.tileWidth;
                int sy = local / columns * tileset.tileHeight;
                int dx = i % layer.width * map.tilewidth;
                int dy = i / layer.width * map.tileheight;
                canvas.drawBitmap(image, new Rect(sx, sy, sx + tileset.tileWidth, sy + tileset.tileHeight),
                        new Rect(dx, dy, dx + map.tilewidth, dy + map.tileheight), null);
            }
        }
        return bitmap;
    }

    private Bitmap loadImage(Context context, String source) {
        try {
            InputStream in = context.getAssets().open(source);
            Bitmap image = BitmapFactory.decodeStream(in);
            in.close();
            return image;
        } catch (Exception e) {
            throw new IllegalStateException("Tileset image " + source, e);
        }
    }

    private int attribute(XmlPullParser parser, String name) {
        // A missing attribute reaches parseInt as null, which throws NumberFormatException.
        return Integer.parseInt(parser.getAttributeValue(null, name));
    }
}
