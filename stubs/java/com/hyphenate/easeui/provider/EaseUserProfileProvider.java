// Stand-in for EaseIMKit (com.hyphenate.easeui), not served for the JVM: the app's source of user names and avatars.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
