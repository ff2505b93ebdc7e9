/*
 * Carries one flag read from the JSON key profileIsOutOfDate; the flag is false when the key is
 * absent.
 */
package nl.melnobex.ilos.entities.api.profile;

import com.google.gson.annotations.SerializedName;

public final class Profile {
    @SerializedName("profileIsOutOfDate")
    private boolean profileIsOutOfDate;

    public boolean getProfileIsOutOfDate() {
        return profileIsOutOfDate;
    }

    public void setProfileIsOutOfDate(boolean profileIsOutOfDate) {
        this.profileIsOutOfDate = profileIsOutOfDate;
    }
}
