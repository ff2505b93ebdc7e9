/*
 * Describes one field as read by Gson from JSON: its flags, ordering and level values, a reset
 * timeout and the list of Barcode entries it accepts. Each Java field is bound to its JSON key by
 * annotation, and plain getters and setters pass values through unchanged. Keys absent from the
 * JSON leave ints at 0 and booleans false, and leave the string and list fields null, so
 * getBarcodes returns null when the barcodes key is missing.
 */
package nl.melnobex.ilos.entities.api.scanTypes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Field {
    @SerializedName("fieldId")
    private int fieldId;

    @SerializedName("name")
    private String name;

    @SerializedName("mapping")
    private String mapping;

    @SerializedName("manualFeedEnabled")
    private boolean manualFeedEnabled;

    @SerializedName("manualFeedType")
    private String manualFeedType;

    @SerializedName("required")
    private boolean required;

    /**
     * required, optional and hidden are three independent booleans, and nothing here keeps them
     * from being true together.
     */
    @SerializedName("optional")
    private boolean optional;

    @SerializedName("hidden")
    private boolean hidden;

    /**
     * The JSON key default is a Java keyword, so the value lands in isDefault and is read through
     * getDefault and written through setDefault.
     */
    @SerializedName("default")
    private boolean isDefault;

    /**
     * Stored as given; nothing in this class checks its range.
     */
    @SerializedName("defaultResetTimeout")
    private int defaultResetTimeout;

    @SerializedName("order")
    private int order;

    @SerializedName("bufferInclude")
    private boolean bufferInclude;

    /**
     * Gson builds each element as a Barcode using that class's own key bindings.
     */
    @SerializedName("barcodes")
    private List<Barcode> barcodes;

    @SerializedName("level")
    private int level;

    public int getFieldId() {
        return fieldId;
    }

    /**
     * The parameter name fieldsId differs from the field, but the setter writes fieldId.
     */
    public void setFieldId(int fieldsId) {
        this.fieldId = fieldsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMapping() {
        return mapping;
    }

    public void setMapping(String mapping) {
        this.mapping = mapping;
    }

    public boolean getManualFeedEnabled() {
        return manualFeedEnabled;
    }

    public void setManualFeedEnabled(boolean manualFeedEnabled) {
        this.manualFeedEnabled = manualFeedEnabled;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public List<Barcode> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getManualFeedType() {
        return manualFeedType;
    }

    public void setManualFeedType(String manualFeedType) {
        this.manualFeedType = manualFeedType;
    }

    public int getDefaultResetTimeout() {
        return defaultResetTimeout;
    }

    public void setDefaultResetTimeout(int defaultResetTimeout) {
        this.defaultResetTimeout = defaultResetTimeout;
    }

    public boolean getOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isBufferInclude() {
        return bufferInclude;
    }

    public void setBufferInclude(boolean bufferInclude) {
        this.bufferInclude = bufferInclude;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Lists every field with string values in quotes. barcodes prints through the List's toString,
     * which calls Barcode.toString for each element, so a field with two barcodes shows both in
     * full inside brackets.
     */
    @Override
    public String toString() {
        return "Field{" +
                "fieldId=" + fieldId +
                ", name='" + name + '\'' +
                ", mapping='" + mapping + '\'' +
                ", manualFeedEnabled=" + manualFeedEnabled +
                ", manualFeedType='" + manualFeedType + '\'' +
                ", required=" + required +
                ", optional=" + optional +
                ", hidden=" + hidden +
                ", isDefault=" + isDefault +
                ", defaultResetTimeout=" + defaultResetTimeout +
                ", order=" + order +
                ", bufferInclude=" + bufferInclude +
                ", barcodes=" + barcodes +
                ", level=" + level +
                '}';
    }
}
