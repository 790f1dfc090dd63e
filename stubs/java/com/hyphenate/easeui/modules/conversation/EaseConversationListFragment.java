// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the conversation list screen with hooks to load and finish the data.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected Context mContext;
    protected EaseConversationListLayout conversationListLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        conversationListLayout.setLoader(new EaseConversationListLayout.Loader() {
            @Override
            public List<EMConversation> loadConversationList() {
                return EaseConversationListFragment.this.loadConversationList();
            }

            @Override
            public void loadDataFinish(List<EaseConversationInfo> data) {
                EaseConversationListFragment.this.loadDataFinish(data);
            }
        });
        return conversationListLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationListLayout.loadDefaultData();
    }

    /** Hook: the conversations to show (default: those with messages, newest first). */
    protected List<EMConversation> loadConversationList() {
        return EaseConversationListLayout.defaultConversations();
    }

    /** Hook: the app may filter the items before the list shows them. */
    public void loadDataFinish(List<EaseConversationInfo> data) {
        conversationListLayout.setData(data);
    }
}
