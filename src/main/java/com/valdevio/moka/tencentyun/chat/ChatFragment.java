/*
 * Shows a single instant-messaging conversation built on the TUIKit ChatLayout, and turns picker
 * results into outgoing image, video and location messages. onResume reads the ChatInfo from the
 * arguments and, while the shared static APPConstants.isGetChatMessage is true, rebuilds the
 * layout through initView and ChatLayoutHelper. Click handlers that open another screen clear that
 * flag, so the resume after coming back keeps the existing layout. onActivityResult builds
 * messages and sends them through mChatLayout; the static helpers supply a video frame and a saved
 * JPEG path for video thumbnails. onPause stops audio playback and onDestroy exits the chat.
 */
package com.valdevio.moka.tencentyun.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.imsdk.message.LocationElement;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.ChatUserInfor;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.tencentyun.contact.ChatSettingActivity;
import com.valdevio.moka.tencentyun.helper.ChatLayoutHelper;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; initView looks up the chat panel inside it, so initView can only
     * run after the view exists.
     */
    private View mBaseView;
    /**
     * Assigned only in initView and null until then, which is why onDestroy checks it before use.
     */
    private ChatLayout mChatLayout;
    /**
     * Re-read from the arguments on every resume; its id is the peer user id used for the notice
     * request and the profile lookup.
     */
    private ChatInfo mChatInfo;
    private TitleBarLayout mTitleBar;
    /**
     * Fetched from the chat layout only when the server reply has status 1.
     */
    private NoticeLayout noticeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);

        return mBaseView;
    }

    /**
     * Needs mBaseView and mChatInfo to be set first, because it reads the peer id and type from
     * mChatInfo.
     */
    private void initView() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        mChatLayout.initDefault();

        // Set after initDefault so the default panel is bound to this conversation.
        mChatLayout.setChatInfo(mChatInfo);

        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setLeftIcon(R.mipmap.icon_back);
        mTitleBar.setRightIcon(R.mipmap.icon_right_more);

        // The request carries the peer id as to_user_id, plus whatever shared fields HttpsUtil
        // adds.
        Map<String, String> map = new HashMap<>();
        map.put("to_user_id", mChatInfo.getId());
        Map<String, String> paramsMap = new HttpsUtil().setCommonParams(map);
        //获取公告信息
        apiManager = HttpUtil.getInstance("https://chat.im-service.example/apichat/v1/").getApiManager();
        // The reply decides whether the notice banner appears: status 1 is required, and so is the
        // isChatNotice preference, which defaults to true.
        new ResponseProcess<ChatUserInfor>(getActivity()) {
            @Override
            public void onResult(ChatUserInfor result) {
                if (result.getStatus() == 1) {
                    noticeLayout = mChatLayout.getNoticeLayout();
                    // getActivity is checked because the reply can arrive after the fragment has
                    // been detached.
                    if (getActivity() != null && SharedPreferenceUtil.getSharedBooleanData(getActivity(), "isChatNotice", true)) {
                        noticeLayout.alwaysShow(true);
                        noticeLayout.getContentExtra().setText(result.getData().getTop_tips().getMsg());
                        noticeLayout.setVisibility(View.VISIBLE);
                        noticeLayout.getIvNoticeCancle().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismissing stores false in the preference, so the banner stays
                                // hidden from then on because the check above fails.
                                SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isChatNotice", false);
                                noticeLayout.alwaysShow(false);
                                noticeLayout.setVisibility(View.GONE);
                            }
                        });

                        noticeLayout.setOnNoticeClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing the flag makes the resume after the web page skip
                                // initView.
                                APPConstants.isGetChatMessage = false;
                                GoAction.gotoWeb(getActivity(), result.getData().getTop_tips().getUrl(), result.getData().getTop_tips().getTitle());
                            }
                        });
                    }

                }
            }
        }.processResult(apiManager.getChatUserInfo(paramsMap));


        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Only type 1 conversations get a handler for the settings icon. For other types the icon
        // is still set but tapping it does nothing.
        if(mChatInfo.getType() == 1){
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the application context, so the NEW_TASK flag
                    // is required.
                    Intent intent = new Intent(MokaApplication.getInstance(), ChatSettingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", mChatInfo);
                    MokaApplication.getInstance().startActivity(intent);
                }
            });
        }

        mChatLayout.getMessageLayout().setBackgroundResource(R.color.gray_bg5);

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 因为adapter中第一条为加载条目，位置需减1
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Icon clicks without a message are ignored.
                if (null == messageInfo) {
                    return;
                }
                // Tapping your own avatar opens the edit page with an empty userId. Any other
                // avatar opens that sender's home page, keyed by getFromUser.
                if(messageInfo.isSelf()){
                    Intent intent = new Intent(getActivity(), PersonEditHomeActivity.class);
                    intent.putExtra("userId", "");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", messageInfo.getFromUser());
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onImageClick(View view, int position, MessageInfo messageInfo) {
                // The flag is cleared before the type checks, so it is cleared for every message
                // type, even ones that open nothing.
                APPConstants.isGetChatMessage = false;
                // The image and video checks are independent; a message of any other type only
                // clears the flag.
                if(messageInfo.getMsgType() == MessageInfo.MSG_TYPE_IMAGE){
                    Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("image_data", messageInfo.getDataPath());
                    intent.putExtra("self_message", messageInfo.isSelf());
                    TUIKit.getAppContext().startActivity(intent);
                }
                if(messageInfo.getMsgType() == MessageInfo.MSG_TYPE_VIDEO){
                    Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
                    intent.putExtra("camera_image_path", messageInfo.getDataPath());
                    intent.putExtra("camera_video_path", messageInfo.getDataUri());
                    // isSelf is read from the underlying TIM message rather than from the
                    // MessageInfo wrapper.
                    intent.putExtra("isSelf", messageInfo.getTimMessage().isSelf());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TUIKit.getAppContext().startActivity(intent);
                }
            }
        });

        mChatLayout.getMessageLayout().setOnItemLocationClickListener(new MessageLayout.OnItemLocationClickListener() {
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                APPConstants.isGetChatMessage = false;
                // The coordinates and description come from the TIM location element and are
                // passed on as extras to the map screen.
                V2TIMLocationElem elemLocation  = messageInfo.getTimMessage().getLocationElem();
                Intent intent = new Intent(MokaApplication.getInstance(), ChartLocationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("desc", elemLocation.getDesc());
                intent.putExtra("latitude", elemLocation.getLatitude());
                intent.putExtra("longitude", elemLocation.getLongitude());
                MokaApplication.getInstance().startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The arguments must hold a ChatInfo under "chatInfo"; without one the method returns
        // before any view setup.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");

        if (mChatInfo == null) {
            return;
        }

        // When the flag is false, for example after returning from the photo or map screen, the
        // existing layout is kept and only the profile request runs.
        if(APPConstants.isGetChatMessage){
            //初始化
            initView();
            // Runs after initView because it customizes the mChatLayout that initView assigns.
            new ChatLayoutHelper(getActivity()).customizeChatLayout(mChatLayout);
        }
        //获取对方的用户资料
        List<String> userList = new ArrayList<>();
        userList.add(mChatInfo.getId());
        // Loads the peer's profile. Failures are shown as a toast with the code and description; a
        // result that is not exactly one entry returns early.
        V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> result) {
                if (result == null || result.size() != 1) {
                    return;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The default label sits before the location case, but case order in a switch does not
        // change which branch matches.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // Each picked item is classified by substring match on its MIME type, so
                    // "video/mp4" takes the video branch and "image/jpeg" takes the image branch.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        String mimeType = PictureSelector.obtainMultipleResult(data).get(i).getMimeType();
                        if(mimeType.contains("video")){
                            // On Android Q and later the picker's Q copy path is used; older
                            // versions use the plain path.
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                String dataUri = PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath();
                                Bitmap bitmap  = null;
                                try {
                                    // If no frame can be read, continue skips this item entirely,
                                    // including the image check below it.
                                    bitmap = getVideoThumbnail(dataUri);
                                    if (bitmap == null) {
                                        continue;
                                    }
                                    // The video message gets the saved JPEG path as its thumbnail,
                                    // plus the video path, the frame's width and height, and the
                                    // picker's duration.
                                    MessageInfo info = MessageInfoUtil.buildVideoMessage(saveFile(getActivity(), bitmap), dataUri, bitmap.getWidth(), bitmap.getHeight(), PictureSelector.obtainMultipleResult(data).get(i).getDuration());
                                    mChatLayout.sendMessage(info, false);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }else{
                                String Url = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                                Bitmap bitmap  = null;
                                try {
                                    bitmap = getVideoThumbnail(Url);
                                    if (bitmap == null) {
                                        continue;
                                    }
                                    MessageInfo info = MessageInfoUtil.buildVideoMessage(saveFile(getActivity(), bitmap), Url, bitmap.getWidth(), bitmap.getHeight(), PictureSelector.obtainMultipleResult(data).get(i).getDuration());
                                    mChatLayout.sendMessage(info, false);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        if(mimeType.contains("image")){
                            String path;
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                path = PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath();
                            } else {
                                path = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                            }
                            // Images are sent as a file Uri built from the chosen path.
                            MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true);
                            mChatLayout.sendMessage(info, false);
                        }
                    }
                }
                break;
            default:
                break;
            case ChatLayoutHelper.REQUEST_CODE_LOCATION:
                if (resultCode == Activity.RESULT_OK) {
                    LocationElement locationElement = new LocationElement();
                    // Both address extras are joined with a blank line between them, so "A" and
                    // "B" become "A\n\nB".
                    locationElement.setDescription(data.getStringExtra("address") + "\n\n" + data.getStringExtra("xAddress"));
                    // A missing coordinate extra defaults to 0.0.
                    locationElement.setLongitude(data.getDoubleExtra("longitude", 0.00));
                    locationElement.setLatitude(data.getDoubleExtra("latitude", 0.00));
                    MessageInfo info = MessageInfoUtil.buildLocationMessage(locationElement);
                    mChatLayout.sendMessage(info, false);
                }
                break;
        }

    }
    //保存图片函数
    public static String saveFile(Context context, Bitmap bm) throws IOException {
        File dirFile = new File(System.getenv("EXTERNAL_STORAGE") + "/Pictures/模卡/");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        String uuid = UUID.randomUUID().toString();
        File myCaptureFile = new File(System.getenv("EXTERNAL_STORAGE") + "/Pictures/模卡/" + uuid + ".jpeg");
        // The stream is flushed and closed only on success; an IOException from opening the file
        // propagates to the caller's catch.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return System.getenv("EXTERNAL_STORAGE") + "/Pictures/模卡/" + uuid + ".jpeg";
    }

    /**
     * 获取视频的缩略图
     * @param videoPath 视频的路径
     * @return 视频中的一帧，读取失败时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad or unreadable path throws IllegalArgumentException, which is caught so the
            // method returns null.
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } finally {
            try {
                // release runs in finally so the retriever is freed on both paths; its IOException
                // is caught so the frame is still returned.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playing when the chat leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mChatLayout is still null if initView never ran, for example with no ChatInfo or with
        // the flag false on the first resume.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }
}
