package com.melnonia.jadwalsholat_kiblat.TMXLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An orthogonal TMX map as TMXLoader reads it: the map and tile sizes in tiles and pixels, its
 * tilesets and its layers, in file order.
 */
public class TileMapData {
    public int width, height, tilewidth, tileheight;
    public List<TMXTileSet> tilesets = new ArrayList<TMXTileSet>();
    public List<TMXLayer> layers = new ArrayList<TMXLayer>();

    /**
     * One tileset: global ids from firstGID on are cut from its image, left to right, top to
     * bottom.
     */
    public static class TMXTileSet {
        public int firstGID, tileWidth, tileHeight;
        public String imageSource;
    }

    /**
     * One layer's global tile ids, row by row; 0 leaves a cell empty.
     */
    public static class TMXLayer {
        public int width;
        public int[] tiles;
    }
}
