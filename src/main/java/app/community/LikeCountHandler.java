/*
 * Single operation that maps a content id and its LikeCountResponse to an int result.
 */
package app.community;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

public interface LikeCountHandler {

    public int updateLikeCount(String contentId, LikeCountResponse response);

}
