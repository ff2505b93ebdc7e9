package nl.melnobex.ilos.meldingen;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;

/**
 * The notification bootstrapper instantiates the right type of notification using the given type.
 */
public final class NotificationBootstrapper {

	private final IScanActivity activity;
    private Object parameter;

	/**
	 * Constructor for the class, save the given activity in our class variable.
	 * @param activity the activity that spawns the notifications
	 */
	public NotificationBootstrapper(final IScanActivity activity) {
		this.activity = activity;
	}

	/**
	 * Based on the given type, instantiate a notification and show it.
	 * @param type the type of the notification
	 */
	public void setup(final String type) {
		// An unknown type leaves this null and nothing is shown. A null type throws in the switch.
		BaseNotification notification = null;

		switch (type) {
			case "laden_controle":
				notification = new LadenControleMelding(activity);
				break;
			case "brief_op_verkeerde_laadeenheid_controle":
				notification = new BriefOpVerkeerdeLaadEenheidMelding(activity);
				break;
			case "verzamelen_controle":
				notification = new VerzamelenKarControleMelding(activity);
				break;
            case "scan_melding":
                notification = new ScanMelding(activity);
                break;
			case "handover_invalid_location":
				notification = new HandoverLocationInvalidNotification(activity);
				break;
			case "buffer_reset":
				notification = new BufferClearNotification(activity);
				break;
		}

		if (null != notification) {
            // The order is fixed: the parameter before configure because setupButtons reads it,
            // and configure before show because show builds the dialog.
            notification.setParameter(parameter);
			notification.configure();
			notification.show();
		}
	}

    /**
     * Sets the parameter that can be given to the notifications.
     * @param parameter object of parameter that is given to the notifications
     */
	public void setParameter(final Object parameter) {
	    // Kept for all later setup calls until it is replaced.
	    this.parameter = parameter;
    }

}
