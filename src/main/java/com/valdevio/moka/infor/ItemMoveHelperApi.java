/*
 * Callbacks reporting an item moving between positions, plus the start and end of a move.
 */
package com.valdevio.moka.infor;

/**
 * Item移动的回调
 */
public interface ItemMoveHelperApi {

    void onItemMoved(int fromPosition, int toPosition);

    void onMoveStart();

    void onMoveEnd();

}
