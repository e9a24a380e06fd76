/*
 * Value holder for one URL's two load flags, both starting false and compared and hashed by value.
 */
package app.web;

public final class WebViewState {

    public boolean urlLoaded = false;

    public boolean pageFinished = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        WebViewState webViewState = (WebViewState) obj;
        if (this.urlLoaded == webViewState.urlLoaded && this.pageFinished == webViewState.pageFinished) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: urlLoaded=true, pageFinished=false gives 1231*31 + 1237 = 39398, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.pageFinished) + (Boolean.hashCode(this.urlLoaded) * 31);
    }

    @Override
    public final String toString() {
        return "WebViewState(urlLoaded=" + this.urlLoaded + ", pageFinished=" + this.pageFinished + ")";
    }
}
