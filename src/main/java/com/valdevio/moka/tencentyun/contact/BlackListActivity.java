/*
 * Shows the user's blacklist as a contact list under a title bar. The bar's left button closes the
 * screen and its right group is hidden. The list is loaded with data-source code 2 in every
 * onResume, so it is filled on first show and again each time the screen returns to the front.
 * Tapping an entry opens FriendProfileActivity with the tapped ContactItemBean under the "content"
 * extra.
 */
package com.valdevio.moka.tencentyun.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;

public class BlackListActivity extends BaseActivity {

    private TitleBarLayout mTitleBar;
    private ContactListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_blacklist_activity);

        init();
    }

    private void init() {
        mTitleBar = findViewById(R.id.black_list_titlebar);
        mTitleBar.setTitle(getResources().getString(R.string.blacklist), ITitleBarLayout.POSITION.LEFT);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hiding the right group leaves only the title and the back action in the bar.
        mTitleBar.getRightGroup().setVisibility(View.GONE);


        mListView = findViewById(R.id.black_list);
        mListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                Intent intent = new Intent(BlackListActivity.this, FriendProfileActivity.class);
                intent.putExtra("content", contact);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the list is reloaded after coming back from a
        // profile opened by a tap.
        loadDataSource();
    }

    public void loadDataSource() {
        // 2: black list data source
        mListView.loadDataSource(2);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
