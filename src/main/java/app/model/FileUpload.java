package app.model;

import app.di.FormatUtils;
import app.media2.HashUtils;
import com.quaranix.messenger.android.io.model.UploadState;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileUpload {
	public final String id;
	public final String serverUid;
	public final String localUri;
	public final String filename;
	public final String contentType;
	public final Long length;
	public final long created;
	public final Long uploaded;
	public final UploadState uploadState;
	public final boolean sendOriginalFile;
	public final boolean isUnderSizeLimit;
	public static final Lazy lazyDefault = LazyKt.lazy(DefaultObjectFactory.VIEW_DEFAULTS);
	public static final Regex voiceMessagePattern = new Regex("voicemessage.*\\.m4a");

	/**
	 * Primary constructor; id, localUri and uploadState must be non-null, the others may be null.
	 */
	public FileUpload(String id, String serverUid, String localUri, String filename, String contentType, Long length, long created, Long uploaded, UploadState uploadState, boolean sendOriginalFile) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(localUri, "localUri");
		Intrinsics.checkNotNullParameter(uploadState, "uploadState");
		this.id = id;
		this.serverUid = serverUid;
		this.localUri = localUri;
		this.filename = filename;
		this.contentType = contentType;
		this.length = length;
		this.created = created;
		this.uploaded = uploaded;
		this.uploadState = uploadState;
		this.sendOriginalFile = sendOriginalFile;
		// isUnderSizeLimit always mirrors sendOriginalFile, so equals, hashCode and toString can
		// leave it out without losing information.
		this.isUnderSizeLimit = sendOriginalFile;
	}

	/**
	 * Mask-driven constructor: bit 8 nulls filename, 16 nulls contentType, 256 sets the state to
	 * WAITING and 512 forces sendOriginalFile to false. serverUid, length and uploaded always
	 * start null.
	 */
	public FileUpload(String id, String localUri, String filename, String contentType, long created, boolean sendOriginalFile, int mask) {
		this(id, null, localUri, (mask & 8) != 0 ? null : filename, (mask & 16) != 0 ? null : contentType, null, created, null, (mask & 256) != 0 ? UploadState.WAITING : null, (mask & 512) != 0 ? false : sendOriginalFile);
	}

	/**
	 * A set mask bit keeps the field from fileUpload; a clear bit takes the argument. Bits: 1 id,
	 * 2 serverUid, 4 localUri, 8 filename, 16 contentType, 32 length, 64 created, 128 uploaded,
	 * 256 uploadState, 512 sendOriginalFile. Mask 1023 reproduces every field.
	 */
	public static FileUpload copy(FileUpload fileUpload, String serverUid, String localUri, String filename, String contentType, Long length, Long uploaded, UploadState uploadState, int mask) {
		long created;
		String id = (mask & 1) != 0 ? fileUpload.id : null;
		String sServerUid = (mask & 2) != 0 ? fileUpload.serverUid : serverUid;
		String sLocalUri = (mask & 4) != 0 ? fileUpload.localUri : localUri;
		String sFilename = (mask & 8) != 0 ? fileUpload.filename : filename;
		String sContentType = (mask & 16) != 0 ? fileUpload.contentType : contentType;
		Long sLength = (mask & 32) != 0 ? fileUpload.length : length;
		// created has no argument, so a clear bit 64 resets it to 0 rather than keeping the old
		// value.
		if ((mask & 64) != 0) {
			created = fileUpload.created;
		} else {
			created = 0;
		}
		Long sUploaded = (mask & 128) != 0 ? fileUpload.uploaded : uploaded;
		UploadState sUploadState = (mask & 256) != 0 ? fileUpload.uploadState : uploadState;
		// sendOriginalFile likewise has no argument; a clear bit 512 gives false.
		boolean sSendOriginalFile = (mask & 512) != 0 ? fileUpload.sendOriginalFile : false;
		fileUpload.getClass();
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(sLocalUri, "localUri");
		Intrinsics.checkNotNullParameter(sUploadState, "uploadState");
		return new FileUpload(id, sServerUid, sLocalUri, sFilename, sContentType, sLength, created, sUploaded, sUploadState, sSendOriginalFile);
	}

	// Files below 200 KB are always sent as they are.
	public final boolean canSendOriginal() {
		// An explicit opt-in wins; otherwise the size decides.
		boolean result = this.isUnderSizeLimit;
		if (!result) {
			Long length = this.length;
			// Integer division truncates: 204799 bytes is 199 KB and passes, 204800 is 200 KB and
			// fails. A null length counts as 0, so an unknown size passes.
			result = (length != null ? length.longValue() / 1024 : 0L) < 200L;
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FileUpload)) {
			return false;
		}
		FileUpload fileUpload = (FileUpload) obj;
		return Intrinsics.areEqual(this.id, fileUpload.id) && Intrinsics.areEqual(this.serverUid, fileUpload.serverUid) && Intrinsics.areEqual(this.localUri, fileUpload.localUri) && Intrinsics.areEqual(this.filename, fileUpload.filename) && Intrinsics.areEqual(this.contentType, fileUpload.contentType) && Intrinsics.areEqual(this.length, fileUpload.length) && this.created == fileUpload.created && Intrinsics.areEqual(this.uploaded, fileUpload.uploaded) && this.uploadState == fileUpload.uploadState && this.sendOriginalFile == fileUpload.sendOriginalFile;
	}

	@Override
	public int hashCode() {
		// id, localUri and uploadState are non-null by construction and are hashed directly; the
		// nullable fields add 0 when null. Field order matches equals.
		int iHashCode = this.id.hashCode() * 31;
		String str = this.serverUid;
		int iHashString = HashUtils.hashString(this.localUri, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
		String str2 = this.filename;
		int iHashCode2 = (iHashString + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.contentType;
		int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
		Long l = this.length;
		int iHashLong = FormatUtils.hashLong(this.created, (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31, 31);
		Long l2 = this.uploaded;
		return Boolean.hashCode(this.sendOriginalFile) + ((this.uploadState.hashCode() + ((iHashLong + (l2 != null ? l2.hashCode() : 0)) * 31)) * 31);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("FileUpload(id=");
		sb.append(this.id);
		sb.append(", serverUid=");
		sb.append(this.serverUid);
		sb.append(", localUri=");
		sb.append(this.localUri);
		sb.append(", filename=");
		sb.append(this.filename);
		sb.append(", contentType=");
		sb.append(this.contentType);
		sb.append(", length=");
		sb.append(this.length);
		sb.append(", created=");
		sb.append(this.created);
		sb.append(", uploaded=");
		sb.append(this.uploaded);
		sb.append(", uploadState=");
		sb.append(this.uploadState);
		sb.append(", sendOriginalFile=");
		return FormatUtils.appendBoolean(sb, this.sendOriginalFile, ")");
	}
}
