/*
 * Nested under Load in a sent scan. typeId is boxed but set through an int, so it is sent only
 * once setTypeId has been called and then cannot be cleared.
 */
package nl.melnobex.scanplatform.api.entities.status;

import com.google.gson.annotations.SerializedName;

/**
 * The load unit: its id, type and external tag (lock plate).
 */
public final class Unit {
    @SerializedName("id")
    private String id;
    @SerializedName("typeId")
    private Integer typeId;
    @SerializedName("externalTag")
    private String externalTag;

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setExternalTag(String externalTag) {
        this.externalTag = externalTag;
    }
}
