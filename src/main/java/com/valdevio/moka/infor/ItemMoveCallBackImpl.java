/*
 * Installed through an ItemTouchHelper, it allows only long-press drags, never swipes, and
 * forwards each step to ItemMoveHelperApi.
 */
package com.valdevio.moka.infor;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动排序的回调：拖动中把每一步的位置交给 ItemMoveHelperApi，开始和结束时各通知一次。
 */
public class ItemMoveCallBackImpl extends ItemTouchHelper.Callback {

    private ItemMoveHelperApi helperApi;

    public ItemMoveCallBackImpl(ItemMoveHelperApi helperApi) {
        this.helperApi = helperApi;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four drag directions, so items can move sideways as well as vertically; swipe flags
        // are 0, so onSwiped is never called.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reports the adapter positions of the dragged item and the one it passes; returning true
        // tells ItemTouchHelper the move took place.
        helperApi.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag is reported here; release is reported through clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            helperApi.onMoveStart();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        helperApi.onMoveEnd();
    }
}
