/*
 * WebLoginEvent that describes a named transition with a url and a parameter map. All three fields
 * may be null, and equality compares them field by field.
 */
package app.navigation;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class Transition extends WebLoginEvent {
    public final String name;
    public final Map<String, String> params;
    public final String url;

    /**
     * The constructor takes name, url, params in that order, which differs from the order the
     * fields are declared.
     */
    public Transition(String name, String url, Map<String, String> params) {
        this.name = name;
        this.params = params;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transition)) {
            return false;
        }
        Transition transition = (Transition) obj;
        return Intrinsics.areEqual(this.name, transition.name) && Intrinsics.areEqual(this.params, transition.params) && Intrinsics.areEqual(this.url, transition.url);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int i = 0;
        // The hash is (h(name)*31 + h(params))*31 + h(url), with a null field counting as 0. For
        // example, all fields null gives 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Map<String, String> params = this.params;
        int hashCode2 = (hashCode + (params == null ? 0 : params.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            i = url.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Transition(name=");
        // The cast selects append(Object), which writes "null" for a null name.
        builder.append((Object) this.name);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", url=");
        return StringBuilderUtils.appendAndBuild(builder, this.url, ")");
    }
}
