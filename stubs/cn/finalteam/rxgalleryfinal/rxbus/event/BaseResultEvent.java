// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent:
// the common type of the results the gallery hands back.
package cn.finalteam.rxgalleryfinal.rxbus.event;

public interface BaseResultEvent {
}
