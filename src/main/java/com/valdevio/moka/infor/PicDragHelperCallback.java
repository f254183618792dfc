/*
 * Lets photos in a RecyclerView be lifted by long press and dragged in any direction over a
 * delete-area view, without reordering or swiping. When a drag starts, onSelectedChanged enlarges
 * the item and keeps its holder. onChildDraw then tests each frame whether the item's centre lies
 * inside the area, shrinking and fading it on entry, restoring it on exit, and telling the
 * DragListener. On release inside the area the item view is hidden, and clearView scales it back.
 * mIsInside, delPos, dragHolder and mMoveScale carry drag state between these calls, and hit
 * testing happens only after setDelArea has been called.
 */
package com.valdevio.moka.infor;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.adapter.PhotoAdapter;

/**
 * 图片拖拽的回调，拖到删除区域时缩小并变半透明
 */
public class PicDragHelperCallback extends ItemTouchHelper.Callback {

    private PhotoAdapter mAdapter;
    private DragListener mDragListener;

    public PicDragHelperCallback(PhotoAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Whether the dragged item's centre was over the delete area on the last drawn frame.
     */
    private boolean mIsInside = false;
    private int delPos = -1;
    private View delArea;
    private float mScale = 1.2f;
    private float mAlpha = 1.0f;
    private float mInsideScale = 0.86f;
    private float mInsideAlpha = 0.3f;
    /**
     * Switched between mScale and mInsideScale as the item crosses the edge of the area.
     */
    private float mMoveScale = mScale;  // 计算拖动项中心点时使用的缩放比例
    private ScaleProperty scaleProperty = new ScaleProperty("scale");
    private RecyclerView.ViewHolder dragHolder;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.LEFT |
                ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // While the item is over the delete area, any animation ItemTouchHelper asks a duration
        // for runs instantly, so the item does not visibly animate back.
        return mIsInside ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means items never swap places during a drag; only the position over the
        // delete area matters.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    private void startActivatingAnim(View view, float startSc, float endSc, long duration) {
        // The view's tag holds the current animator. A start is skipped while any animator is
        // stored there, even a finished one, so every caller clears it first. Any other tag on the
        // view is overwritten.
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            return;
        }
        final ObjectAnimator oa = ObjectAnimator.ofFloat(view, scaleProperty,
                startSc, endSc);
        oa.setDuration(duration);
        oa.start();

        view.setTag(oa);


    }

    private boolean isActivatingAniming(View view) {
        return view.getTag() instanceof ObjectAnimator && ((ObjectAnimator) view.getTag()).isRunning();
    }

    private void clearActivatingAnim(View view) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
            view.setTag(null);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // A non-idle state means a drag began: the item grows from 1.0 to mScale over 200 ms, and
        // its position and holder are kept for the release branch.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            clearActivatingAnim(viewHolder.itemView);
            startActivatingAnim(viewHolder.itemView, 1.0f, mScale, 200);
            viewHolder.itemView.setAlpha(mAlpha);
            if (mDragListener != null) mDragListener.onDragStart();

            delPos = viewHolder.getAdapterPosition();
            dragHolder = viewHolder;
            Log.d("jiabin", "onSelectedChanged delPos:" + delPos);

        } else {
            // The listener is told before mIsInside is reset, so needDelete reflects where the
            // item was released.
            if (mDragListener != null) mDragListener.onDragFinish(mIsInside);
            if (mIsInside && delPos >= 0) {
                if (dragHolder != null) {
                    // A release over the area only hides the item view; the adapter's data is not
                    // changed here.
                    dragHolder.itemView.setVisibility(View.INVISIBLE);
                    mIsInside = false;
                }
            }
            delPos = -1;
            dragHolder = null;
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // Without a delete area, or while a scale animation is still running, the item is drawn
        // normally and the inside state is left unchanged.
        if (delArea == null || isActivatingAniming(viewHolder.itemView)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        int trashcanWidth = delArea.getWidth();
        int trashcanHeight = delArea.getHeight();
        int[] trashcanLocation = new int[2];
        delArea.getLocationInWindow(trashcanLocation);

        int trashcanLeftX = trashcanLocation[0];
        int trashcanTopY = trashcanLocation[1];

        int dragWidth = viewHolder.itemView.getWidth();
        int dragHeight = viewHolder.itemView.getHeight();
        int[] dragLocation = new int[2];
        viewHolder.itemView.getLocationInWindow(dragLocation);

        int dragLeftX = dragLocation[0];
        int dragLeftY = dragLocation[1];

        // The centre is estimated as the window position plus half the scaled size. For example,
        // left 100, width 200 and scale 1.2 give 100 + 240/2 = 220. The comparisons are strict, so
        // a centre exactly on an edge counts as outside.
        int pivotX = dragLeftX + (int) (dragWidth * mMoveScale) / 2;
        int pivotY = dragLeftY + (int) (dragHeight * mMoveScale) / 2;

        final boolean isInside =
                pivotY > trashcanTopY &&
                        pivotY < trashcanTopY + trashcanHeight &&
                        pivotX > trashcanLeftX &&
                        pivotX < (trashcanLeftX + trashcanWidth);

        // Animations and the listener fire only when the state flips. Entry shrinks the item from
        // mScale to mInsideScale and fades it to mInsideAlpha; exit reverses both.
        if (isInside != mIsInside) {

            if (dragHolder != null) {
                if (isInside) {

                    mMoveScale = mInsideScale;

                    clearActivatingAnim(viewHolder.itemView);
                    startActivatingAnim(viewHolder.itemView, mScale, mInsideScale, 150);
                    viewHolder.itemView.setAlpha(mInsideAlpha);
                } else {

                    mMoveScale = mScale;

                    clearActivatingAnim(viewHolder.itemView);
                    startActivatingAnim(viewHolder.itemView, mInsideScale, mScale, 150);
                    viewHolder.itemView.setAlpha(mAlpha);
                }
            }

            if (mDragListener != null) {

                // The second argument is true when no drag holder is set.
                mDragListener.onDragAreaChange(isInside, dragHolder == null);
            }
        }

        mIsInside = isInside;

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearActivatingAnim(viewHolder.itemView);
        // Returns the item from the lifted size to 1.0 and restores full opacity, replacing any
        // animator stored in the view's tag.
        startActivatingAnim(viewHolder.itemView, mScale, 1.0f, 150);
        viewHolder.itemView.setAlpha(1f);
        super.clearView(recyclerView, viewHolder);
    }

    public void setDragListener(DragListener listener) {
        mDragListener = listener;
    }

    public void setDelArea(View view) {
        delArea = view;
    }

    /**
     * Also resets mMoveScale so centre estimates match the new lifted size.
     */
    public void setScale(float scale) {
        mScale = scale;
        mMoveScale = mScale;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public interface DragListener {
        void onDragStart();

        void onDragAreaChange(boolean isChanging, boolean state);

        void onDragFinish(boolean needDelete);
    }

    /**
     * Animates scaleX and scaleY together from one value, and reads back scaleX.
     */
    public static class ScaleProperty extends Property<View, Float> {

        public ScaleProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public Float get(View object) {
            return object.getScaleX();
        }

        @Override
        public void set(View object, Float value) {
            object.setScaleX(value);
            object.setScaleY(value);
        }
    }
}
