/*
 * Immutable UI description of one social network connection. It holds the network type, whether
 * the network is connected, whether to show the connection, a comment length limit, a remote
 * reference string and a maximum count of images to share. Equality, hashing and the text form
 * cover all six fields in constructor order.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionUiModel {
    public final int commentMaxLength;
    public final boolean connected;
    public final int maxImageShareCount;
    public final SocialNetworkType networkType;
    public final String remoteReference;
    public final boolean showConnection;

    /**
     * networkType and remoteReference must not be null. Both ints are stored without a range
     * check, so zero or negative limits pass through unchanged.
     */
    public NetworkConnectionUiModel(SocialNetworkType socialNetworkType, boolean z, boolean z2, int i, String str, int i2) {
        SocialNetworkType socialNetworkType2 = socialNetworkType;
        String str2 = str;
        Intrinsics.checkNotNullParameter(socialNetworkType2, "networkType");
        Intrinsics.checkNotNullParameter(str2, "remoteReference");
        this.networkType = socialNetworkType2;
        this.connected = z;
        this.showConnection = z2;
        this.commentMaxLength = i;
        this.remoteReference = str2;
        this.maxImageShareCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionUiModel)) {
            return false;
        }
        NetworkConnectionUiModel networkConnectionUiModel = (NetworkConnectionUiModel) obj;
        // SocialNetworkType is an enum, so comparing by identity is enough.
        if (this.networkType != networkConnectionUiModel.networkType) {
            return false;
        }
        if (this.connected != networkConnectionUiModel.connected) {
            return false;
        }
        if (this.showConnection != networkConnectionUiModel.showConnection) {
            return false;
        }
        if (this.commentMaxLength != networkConnectionUiModel.commentMaxLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteReference, networkConnectionUiModel.remoteReference)) {
            return false;
        }
        if (this.maxImageShareCount != networkConnectionUiModel.maxImageShareCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // networkType can never be null after the constructor check, so its hashCode is called
        // directly. The running value then carries through the two flags, the comment limit and
        // the reference, in constructor order.
        int hashCode = (this.networkType.hashCode()) * 31;
        int connectedHash = app.media2.HashUtils.combine(this.connected, hashCode, 31);
        int showConnectionHash = app.media2.HashUtils.combine(this.showConnection, connectedHash, 31);
        int commentMaxLengthHash = app.media2.HashUtils.hashInt(this.commentMaxLength, showConnectionHash, 31);
        int remoteReferenceHash = app.media2.HashUtils.combine(this.remoteReference, commentMaxLengthHash, 31);
        // The last field is added without another multiply by 31. Integer.hashCode returns the int
        // itself, so a count of 4 adds exactly 4.
        return Integer.hashCode(this.maxImageShareCount) + remoteReferenceHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is built in two append chains; the second adds the last field and the
        // closing parenthesis.
        sb.append("NetworkConnectionUiModel(networkType=").append(this.networkType).append(", connected=").append(this.connected).append(", showConnection=").append(this.showConnection).append(", commentMaxLength=").append(this.commentMaxLength).append(", remoteReference=").append(this.remoteReference);
        sb.append(", maxImageShareCount=").append(this.maxImageShareCount).append(')');
        return sb.toString();
    }
}
