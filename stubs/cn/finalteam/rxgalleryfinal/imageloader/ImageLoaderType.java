// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.
// The stand-in gallery lists file names, so the loader type is only recorded.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    /**
     * Only GLIDE here; the library's enum also lists other loaders.
     */
    GLIDE
}
