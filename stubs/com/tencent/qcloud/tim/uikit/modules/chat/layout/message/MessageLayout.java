// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout: a RecyclerView
// of the chat's messages. As in TUIKit, adapter position 0 is a (here empty) loading row, so the message at
// list index i sits at position i + 1. Location messages use the project's own MessageLocationHolder
// (src/main/java), made by name so that this stand-in compiles without it; text messages show the text,
// image and video messages show the image / video cover. A long-press menu offers 删除 (removes the message).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {

    private static final int TYPE_HEADER = -1;
    private static final String LOCATION_HOLDER =
            "com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLocationHolder";

    private final MessageAdapter mAdapter = new MessageAdapter();
    private List<MessageInfo> mDataSource = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLocationClickListener mOnItemLocationClickListener;

    public MessageLayout(Context context) {
        super(context);
        init(context);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    /**
     * 显示这些消息（列表由会话存储持有），并滚动到最后一条
     */
    public void setDataSource(List<MessageInfo> dataSource) {
        mDataSource = dataSource;
        mAdapter.notifyDataSetChanged();
        scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemLocationClickListener(OnItemLocationClickListener listener) {
        mOnItemLocationClickListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 长按菜单
     *
     * @param index 消息在列表中的下标（adapter 位置减 1）
     */
    public void showItemPopMenu(final int index, MessageInfo messageInfo, View view) {
        if (index < 0 || index >= mDataSource.size()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Only 删除 is offered, unlike TUIKit, whose long-press menu also has copy and revoke.
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mDataSource.remove(index);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onImageClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnItemLocationClickListener {
        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mDataSource.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : mDataSource.get(position - 1).getMsgType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            if (viewType == TYPE_HEADER) {
                View header = new View(context);
                header.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
                return new RecyclerView.ViewHolder(header) {
                };
            }
            LinearLayout row = new LinearLayout(context);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (viewType == MessageInfo.MSG_TYPE_LOCATION) {
                return newLocationHolder(row);
            }
            if (viewType == MessageInfo.MSG_TYPE_TEXT) {
                return new TextHolder(row);
            }
            return new MediaHolder(row);
        }

        private MessageContentHolder newLocationHolder(View row) {
            try {
                return (MessageContentHolder) Class.forName(LOCATION_HOLDER).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("位置消息需要 " + LOCATION_HOLDER, e);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                return;
            }
            MessageContentHolder contentHolder = (MessageContentHolder) holder;
            contentHolder.setOnItemClickListener(mOnItemClickListener);
            contentHolder.setOnItemLocationClickListener(mOnItemLocationClickListener);
            contentHolder.layoutViews(mDataSource.get(position - 1), position);
        }
    }

    /**
     * 图片 / 视频消息：显示图片或视频封面，点击看大图 / 播放，长按弹菜单
     */
    private static class MediaHolder extends MessageContentHolder {

        private ImageView contentImage;
        private TextView typeTv;

        MediaHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void initVariableViews() {
            Context context = msgContentFrame.getContext();
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            contentImage = new ImageView(context);
            contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            typeTv = new TextView(context);
            box.addView(contentImage, new LinearLayout.LayoutParams(size, size));
            box.addView(typeTv);
            msgContentFrame.addView(box);
        }

        @Override
        public void layoutVariableViews(final MessageInfo msg, final int position) {
            contentImage.setImageBitmap(msg.getDataPath() == null ? null : BitmapFactory.decodeFile(msg.getDataPath()));
            typeTv.setText(msg.getMsgType() == MessageInfo.MSG_TYPE_VIDEO ? "[视频]" : "[图片]");
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onImageClick(v, position, msg);
                    }
                }
            });
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, position, msg);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 文本消息：显示文字，长按弹菜单
     */
    private static class TextHolder extends MessageContentHolder {

        private TextView msgBodyText;

        TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void initVariableViews() {
            Context context = msgContentFrame.getContext();
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            msgBodyText = new TextView(context);
            msgBodyText.setPadding(pad, pad, pad, pad);
            msgBodyText.setTextSize(15);
            msgContentFrame.addView(msgBodyText);
        }

        @Override
        public void layoutVariableViews(final MessageInfo msg, final int position) {
            msgBodyText.setText(String.valueOf(msg.getExtra()));
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, position, msg);
                    }
                    return true;
                }
            });
        }
    }
}
