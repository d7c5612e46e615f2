/*
 * Stand-in for Glide's DiskCacheStrategy, which can't be had here. The Glide stand-in keeps no
 * cache, so the strategy is only named.
 */
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    /**
     * Only ALL is defined in this stub, while Glide also has NONE.
     */
    ALL
}
