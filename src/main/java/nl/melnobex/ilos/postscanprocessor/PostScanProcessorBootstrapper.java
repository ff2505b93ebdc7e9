/*
 * Maps processor names to post-scan processor instances and runs them against a scanned field.
 * doPostProcess with only a field walks the methods array in order, creating a fresh processor for
 * each name, injecting the activity and the field, then calling execute. The two-argument overload
 * runs just the one named processor. Each processor decides inside execute whether it applies:
 * LaadeenheidTypeProcessor, QuantityPopupProcessor and HandoverLocationProcessor return without
 * effect when their settings or the field mapping do not match. An exception from one processor is
 * logged and does not stop the ones after it.
 */
package nl.melnobex.ilos.postscanprocessor;

import android.util.Log;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.postscanprocessor.floritrack.exists.DeliveryNoteExistsCheckProcessor;
import nl.melnobex.ilos.postscanprocessor.floritrack.exists.DocumentExistsCheckProcessor;
import nl.melnobex.ilos.postscanprocessor.floritrack.exists.ExternalReferenceExistsCheckProcessor;
import nl.melnobex.ilos.postscanprocessor.floritrack.exists.ShipmentExistsCheckProcessor;
import nl.melnobex.ilos.postscanprocessor.floritrack.location.DeliveryNoteLocationCheckProcessor;
import nl.melnobex.ilos.postscanprocessor.floritrack.location.ShipmentLocationCheckProcessor;

public final class PostScanProcessorBootstrapper
{
    /**
     * determinePostProcessor matches these names exactly and case-sensitively; the exists-check
     * names start in lowercase, unlike the others.
     */
    private final static String LAADEENHEID_TYPE_PROCESSOR = "LaadeenheidTypeProcessor";
    private final static String DELIVERY_NOTE_LOCATION_CHECK_PROCESSOR = "DeliveryNoteLocationCheckProcessor";
    public final static String SHIPMENT_LOCATION_CHECK_PROCESSOR = "ShipmentLocationCheckProcessor";
    private final static String QUANTITY_POPUP_PROCESSOR = "QuantityPopupProcessor";

    public final static String SHIPMENT_EXISTS_SHIPMENT_CHECK_PROCESSOR = "shipmentExistsShipmentCheckProcessor";
    public final static String SHIPMENT_EXISTS_DOCUMENT_CHECK_PROCESSOR = "shipmentExistsDocumentCheckProcessor";
    public final static String SHIPMENT_EXISTS_EXTERNAL_REFERENCE_CHECK_PROCESSOR = "shipmentExistsExternalReferenceCheckProcessor";
    public final static String SHIPMENT_EXISTS_DELIVERY_NOTE_CHECK_PROCESSOR = "shipmentExistsDeliveryNoteCheckProcessor";

	/**
	 * This key yields a HandoverLocationProcessor.
	 */
	private final static String HANDOVER_POPUP_PROCESSOR = "HandoverPopupProcessor";
    private final IScanActivity activity;

    public PostScanProcessorBootstrapper(final IScanActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Loops through all the post scan processors
     *
     * @param field
     */
    public void doPostProcess(final Veld field)
    {
        // The run order follows the methods array, so a processor that changes field values or the
        // current field does so before the processors listed after it run.
        for (final String method : methods)
        {
            // The try sits inside the loop, so one failing processor is logged and the remaining
            // names still run.
            try
            {
                final IPostScanProcessor processor = determinePostProcessor(method);
                if (processor != null)
                {
                    processor.setActivity(activity);
                    processor.setField(field);
                    processor.execute();
                }
            }
            catch (final Exception e)
            {
                Log.wtf(PostScanProcessorBootstrapper.class.getSimpleName(), e);
            }
        }
    }

    /**
     * Executes a single post scan processor
     *
     * @param field
     * @param methodName
     */
    public void doPostProcess(final Veld field, final String methodName)
    {
        try
        {
            final IPostScanProcessor processor = determinePostProcessor(methodName);
            if (processor != null)
            {
                processor.setActivity(activity);
                processor.setField(field);
                processor.execute();
            }
        }
        catch (final Exception e)
        {
            Log.wtf(PostScanProcessorBootstrapper.class.getSimpleName(), e);
        }
    }

    /**
     * Returns a new instance on every call, so processors keep no state between scans.
     */
    private IPostScanProcessor determinePostProcessor(final String method)
    {
        switch (method)
        {
            case LAADEENHEID_TYPE_PROCESSOR:
                return new LaadeenheidTypeProcessor();
            case DELIVERY_NOTE_LOCATION_CHECK_PROCESSOR:
                return new DeliveryNoteLocationCheckProcessor();
            case SHIPMENT_LOCATION_CHECK_PROCESSOR:
                return new ShipmentLocationCheckProcessor();
            case QUANTITY_POPUP_PROCESSOR:
                return new QuantityPopupProcessor();
			case HANDOVER_POPUP_PROCESSOR:
				return new HandoverLocationProcessor();
            case SHIPMENT_EXISTS_SHIPMENT_CHECK_PROCESSOR:
                return new ShipmentExistsCheckProcessor();
            case SHIPMENT_EXISTS_DOCUMENT_CHECK_PROCESSOR:
                return new DocumentExistsCheckProcessor();
            case SHIPMENT_EXISTS_EXTERNAL_REFERENCE_CHECK_PROCESSOR:
                return new ExternalReferenceExistsCheckProcessor();
	        case SHIPMENT_EXISTS_DELIVERY_NOTE_CHECK_PROCESSOR:
		        return new DeliveryNoteExistsCheckProcessor();
            // Unknown names give null, which both callers skip.
            default:
                return null;
        }
    }

    /**
     * Initialised at construction. Its order is the run order of the full post-process, and a name
     * must also have a case in the switch to do anything.
     */
    private final String[] methods =
            {
                    PostScanProcessorBootstrapper.LAADEENHEID_TYPE_PROCESSOR,
                    PostScanProcessorBootstrapper.DELIVERY_NOTE_LOCATION_CHECK_PROCESSOR,
                    PostScanProcessorBootstrapper.SHIPMENT_LOCATION_CHECK_PROCESSOR,
                    PostScanProcessorBootstrapper.QUANTITY_POPUP_PROCESSOR,
					PostScanProcessorBootstrapper.HANDOVER_POPUP_PROCESSOR,
                    PostScanProcessorBootstrapper.SHIPMENT_EXISTS_SHIPMENT_CHECK_PROCESSOR,
                    PostScanProcessorBootstrapper.SHIPMENT_EXISTS_DOCUMENT_CHECK_PROCESSOR,
                    PostScanProcessorBootstrapper.SHIPMENT_EXISTS_EXTERNAL_REFERENCE_CHECK_PROCESSOR,
                    PostScanProcessorBootstrapper.SHIPMENT_EXISTS_DELIVERY_NOTE_CHECK_PROCESSOR
            };
}
