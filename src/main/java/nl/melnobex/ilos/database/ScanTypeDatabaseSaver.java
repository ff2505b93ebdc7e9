/*
 * Rebuilds the local scan-type tables from a list of API ScanType objects. setRepositories must be
 * called before load. load empties all six tables, then for each scan type writes the scan type
 * row, its fields with their link rows and barcodes, and then its behaviour rows. The tables are
 * emptied before any writing starts, so a failure midway leaves them holding only what was written
 * up to that point.
 */
package nl.melnobex.ilos.database;

import java.util.List;

import nl.melnobex.ilos.database.repositories.interfaces.IBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeVeldRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldRepository;
import nl.melnobex.ilos.entities.api.scanTypes.Barcode;
import nl.melnobex.ilos.entities.api.scanTypes.Behavior;
import nl.melnobex.ilos.entities.api.scanTypes.Buffer;
import nl.melnobex.ilos.entities.api.scanTypes.Field;
import nl.melnobex.ilos.entities.api.scanTypes.ScanType;
import nl.melnobex.ilos.entities.database.ScanTypeScanGedrag;

/**
 * {@link ScanTypeDatabaseSaver} is a database save methods for the API ScanTypes
 */

public final class ScanTypeDatabaseSaver {

    /**
     * Each repository is null until setRepositories runs, and load uses all six.
     */
    private IScanTypeRepository scanTypeRepository;
    private IScanTypeVeldRepository scanTypeFieldRepository;
    private IVeldRepository fieldRepository;
    private IVeldBarcodeRepository fieldBarcodeRepository;
    private IBarcodeRepository barcodeRepository;
    private IScanTypeScanGedragRepository scanTypeScanBehaviorRepository;

    public void setRepositories(IScanTypeRepository scanTypeRepository, IScanTypeVeldRepository scanTypeFieldRepository, IVeldRepository fieldRepository,
                                IVeldBarcodeRepository fieldBarcodeRepository, IBarcodeRepository barcodeRepository, IScanTypeScanGedragRepository scanTypeBehaviourRepository) {
        this.scanTypeRepository = scanTypeRepository;
        this.scanTypeFieldRepository = scanTypeFieldRepository;
        this.fieldRepository = fieldRepository;
        this.fieldBarcodeRepository = fieldBarcodeRepository;
        this.barcodeRepository = barcodeRepository;
        this.scanTypeScanBehaviorRepository = scanTypeBehaviourRepository;
    }

    /**
     * Fill the database with valid data
     * @param scanTypes the data to use
     * @return true if loading is successful
     */
    public boolean load(List<ScanType> scanTypes) {
        // These deletes sit outside the try, so an exception here escapes load instead of turning
        // into false; a null repository fails here first.
        this.scanTypeRepository.deleteAll();
        this.scanTypeFieldRepository.deleteAll();
        this.fieldRepository.deleteAll();
        this.fieldBarcodeRepository.deleteAll();
        this.barcodeRepository.deleteAll();
        this.scanTypeScanBehaviorRepository.deleteAll();
        try {
            for (ScanType scanType : scanTypes) {
                // A scan type without a buffer gets both flags set to false.
                boolean increase = false, decrease = false;
                Buffer buffer = scanType.getBuffer();
                if (buffer != null) {
                    increase = buffer.isIncrease();
                    decrease = buffer.isDecrease();
                }

                // The scan type row is written first, then its fields and behaviour, all keyed by
                // the same scan type id.
                this.scanTypeRepository.create(scanType.getScanTypeId(), scanType.getName(), scanType.getIlosId(), scanType.getOrder(), increase, decrease);
                this.loadFields(scanType);
                this.loadBehavior(scanType);
            }
        } catch (Exception ex) {
            // Any exception from a scan type, including a null fields or barcodes list, ends the
            // whole load with false, and the scan types written before it stay in the tables.
            return false;
        }
        return true;
    }

    /**
     * Fill the Behaviour table in the local database
     * @param scanType the ScanType which holds the behaviour
     */
    private void loadBehavior(ScanType scanType) {
        // Every exception is swallowed here. A null behaviour list, or a create that fails
        // partway, leaves the scan type with whatever behaviour rows were already written, and
        // load carries on with the next scan type.
        try {
            for (Behavior behavior : scanType.getBehavior()) {
                ScanTypeScanGedrag scanTypeScanGedrag = new ScanTypeScanGedrag();
                scanTypeScanGedrag.setNaam(behavior.getKey());
                scanTypeScanGedrag.setWaarde(behavior.getValue());
                scanTypeScanGedrag.setDataType(behavior.getDataType());
                scanTypeScanGedrag.setScanTypeID(scanType.getScanTypeId());
                this.scanTypeScanBehaviorRepository.create(scanTypeScanGedrag);
            }
        } catch (Exception ex) {
            // no behaviour found, do nothing
        }
    }

    /**
     * Fill the Field table in the local database
     * @param scanType the ScanType which holds the fields
     */
    private void loadFields(ScanType scanType) {
        List<Field> fields = scanType.getFields();
        for (Field networkField : fields) {
            // A field row and a scan-type-to-field link row are written for each field; a field id
            // listed under two scan types is passed to create once for each occurrence.
            this.fieldRepository.create(networkField.getFieldId(), networkField.getName(), networkField.getMapping(), networkField.getManualFeedEnabled(), networkField.getManualFeedType());
            this.scanTypeFieldRepository.create(scanType.getScanTypeId(), networkField.getFieldId(), networkField.getRequired(), networkField.getOptional(),
                    networkField.getOrder(), networkField.getDefault(), networkField.getDefaultResetTimeout(), networkField.getHidden(), networkField.isBufferInclude(), networkField.getLevel());
            this.loadBarcodes(networkField);
        }
    }

    /**
     * Fill the barcode table in the local database
     * @param field The Field which holds all used barcodes
     */
    private void loadBarcodes(Field field) {
        List<Barcode> barcodes = field.getBarcodes();
        for (Barcode barcode : barcodes) {
            // The link row comes before the barcode row; as with fields, a barcode used by several
            // fields reaches create once per field.
            this.fieldBarcodeRepository.create(field.getFieldId(), barcode.getBarcodesId());
            this.barcodeRepository.create(barcode.getBarcodesId(), barcode.getBarcodesType(), barcode.getBarcodesLength(), barcode.getBarcodesCustomValidation(), barcode.getBarcodesCustomLookup());
        }
    }
}
