package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a scan type builds up or breaks down the buffer.
 */
public final class Buffer {
    @SerializedName("increase")
    private boolean increase;
    @SerializedName("decrease")
    private boolean decrease;

    public boolean isIncrease() {
        return increase;
    }

    public boolean isDecrease() {
        return decrease;
    }
}
