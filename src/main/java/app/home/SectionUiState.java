package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for a section in the Dashboard.
 *
 * @property isLoading True if data is being loaded, false otherwise.
 * @property data The actual section data as a generic object.
 */
public final class SectionUiState {
    /**
     * The data is untyped and may be null; a loading state with null data is valid.
     */
    public final boolean isLoading;
    public final Object data;

    public SectionUiState(Object data, boolean isLoading) {
        this.isLoading = isLoading;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionUiState)) {
            return false;
        }
        SectionUiState other = (SectionUiState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null data value hashes as 0, so two loading states without data hash alike and compare
        // equal.
        int result = Boolean.hashCode(isLoading) * 31;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionUiState(isLoading=" + isLoading + ", data=" + data + ")";
    }
}
