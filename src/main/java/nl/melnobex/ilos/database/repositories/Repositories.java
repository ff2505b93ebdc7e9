package nl.melnobex.ilos.database.repositories;

import android.content.Context;
import android.util.Log;

import nl.melnobex.ilos.database.repositories.interfaces.IBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IBedrijfRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IBufferRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IDebiteurRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IDefaultRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IGPSLocatieTrackingRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IPersoonRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanLocatieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeScanGedragRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IScanTypeVeldRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ITransactieRepository;
import nl.melnobex.ilos.database.repositories.interfaces.ITransportOrderRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldBarcodeRepository;
import nl.melnobex.ilos.database.repositories.interfaces.IVeldRepository;
import nl.melnobex.ilos.exceptions.RepositoryNotLoadedException;

/**
 * This class contains all repositories and is the single point of access for querying the database
 */
public final class Repositories {
	/**
	 * This is the single shared instance. It stays null until init runs, and init is the only
	 * place that assigns it.
	 */
	private static Repositories repositories;
	private IDefaultRepository defaultRepository;
    private ILocatieRepository locatieRepository;
	private IBedrijfRepository bedrijfRepository;
	private IPersoonRepository persoonRepository;
	private IScanRepository scanRepository;
	private IBarcodeRepository barcodeRepository;
	private IVeldBarcodeRepository veldBarcodeRepository;
	private IVeldRepository veldRepository;
	private IScanTypeRepository scanTypeRepository;
	private IScanTypeVeldRepository scanTypeVeldRepository;
	private IScanLocatieRepository scanLocatieRepository;
	private ITransactieRepository transactieRepository;
	private IDebiteurRepository debiteurenRepository;
	private IScanTypeScanGedragRepository scanTypeScanGedragRepository;
	private ITransportOrderRepository transportOrderRepository;
	private IBufferRepository bufferRepository;
	private IGPSLocatieTrackingRepository gpsLocationRepository;

	/**
	 * The constructor is private so that instances can only be created through init.
	 */
	private Repositories() {
	}
	
	/**
	 * Creates the shared instance on the first call and fills every repository from the given
	 * context. Later calls return the cached instance and do not use the context they are given.
	 */
	public static synchronized Repositories init(final Context applicationContext) {
		Log.d("Repositories", "Initializing repositories...");
		if(repositories != null) {
			Log.d("Repositories", "Repositories already Initialized. Using cache.");
			return repositories;
		}
		// The static field is set before any repository is filled in; init is synchronized, so
		// another thread waits until it is filled. If a RepositoryInitiator call throws, later
		// init calls return this partly filled instance, and the getters for the repositories
		// not yet set throw RepositoryNotLoadedException.
		repositories = new Repositories();
		// Each setter call here fills one field. A repository that is left out of this list stays
		// null, and its getter then always throws.
		repositories.setDefaultRepository(RepositoryInitiator.defaults(applicationContext));
		repositories.setLocatieRepository(RepositoryInitiator.locations(applicationContext));
		repositories.setBedrijfRepository(RepositoryInitiator.companies(applicationContext));
		repositories.setPersoonRepository(RepositoryInitiator.employees(applicationContext));
		repositories.setScanRepository(RepositoryInitiator.scans(applicationContext));
		repositories.setBarcodeRepository(RepositoryInitiator.barcodes(applicationContext));
		repositories.setVeldBarcodeRepository(RepositoryInitiator.fieldBarcodes(applicationContext));
		repositories.setScanTypeRepository(RepositoryInitiator.scanTypes(applicationContext));
		repositories.setTransactieRepository(RepositoryInitiator.transactions(applicationContext));
		repositories.setTransportOrderRepository(RepositoryInitiator.transportOrders(applicationContext));
		repositories.setScanLocatieRepository(RepositoryInitiator.scanLocations(applicationContext));
		repositories.setDebiteurenRepository(RepositoryInitiator.debtors(applicationContext));
		repositories.setScanTypeScanGedragRepository(RepositoryInitiator.scanTypeBehavior(applicationContext));
		repositories.setGpsLocationRepository(RepositoryInitiator.gpsLocation(applicationContext));
		repositories.setScanTypeVeldRepository(RepositoryInitiator.scanTypeField(applicationContext));
		repositories.setVeldRepository(RepositoryInitiator.field(applicationContext));
		repositories.setBufferRepository(RepositoryInitiator.buffer(applicationContext));
		Log.d("Repositories", "Initializing repositories completed.");
		return repositories;
	}
	
	/**
	 * Returns the default repository
	 * @return default repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IDefaultRepository getDefaultRepository() throws RepositoryNotLoadedException {
		// Every getter follows this pattern: it throws instead of returning null. A caller either
		// gets a repository or the exception, never null.
		if(this.defaultRepository == null) throw new RepositoryNotLoadedException("IDefaultRepository");
		return this.defaultRepository;
	}
	
	/**
	 * Sets the default repository
	 * @param repository default repository
	 */
	public void setDefaultRepository(final IDefaultRepository repository) {
		// This is public and works on the shared instance, so a replacement is seen by every
		// holder of it. Passing null is accepted, and afterwards the getter throws
		// RepositoryNotLoadedException again.
		this.defaultRepository = repository;
	}
	
	/**
	 * Returns the locatie repository
	 * @return locatie repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public ILocatieRepository getLocatieRepository() throws RepositoryNotLoadedException {
		if(this.locatieRepository == null) throw new RepositoryNotLoadedException("ILocatieRepository");
		return this.locatieRepository;
	}
	
	/**
	 * Sets the locatie repository
	 * @param repository locatie repository
	 */
	public void setLocatieRepository(final ILocatieRepository repository) {
		this.locatieRepository = repository;
	}

	/**
	 * Returns the bedrijf repository
	 * @return bedrijf repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IBedrijfRepository getBedrijfRepository() throws RepositoryNotLoadedException {
		if (this.bedrijfRepository == null) throw new RepositoryNotLoadedException("IBedrijfRepository");
		return this.bedrijfRepository;
	}

	/**
	 * Sets the bedrijf repository
	 * @param repository Bedrijf repository
	 */
	public void setBedrijfRepository(final IBedrijfRepository repository) {
		this.bedrijfRepository = repository;
	}

	/**
	 * Returns the persoon repository
	 * @return persoon repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IPersoonRepository getPersoonRepository() throws RepositoryNotLoadedException {
		if (this.persoonRepository == null) throw new RepositoryNotLoadedException("IPersoonRepository");
		return this.persoonRepository;
	}

	/**
	 * Sets the persoon repository
	 * @param repository persoon repository
	 */
	public void setPersoonRepository(final IPersoonRepository repository) {
		this.persoonRepository = repository;
	}
	
	/**
	 * Returns the scan repository
	 * @return scan repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IScanRepository getScanRepository() throws RepositoryNotLoadedException {
		if (this.scanRepository == null) throw new RepositoryNotLoadedException("IScanRepository");
		return this.scanRepository;
	}
	
	/**
	 * Sets the scan repository
	 * @param repository scan repository
	 */
	public void setScanRepository(final IScanRepository repository) {
		this.scanRepository = repository;
	}
	
	/**
	 * Returns the barcode repository
	 * @return barcode repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IBarcodeRepository getBarcodeRepository() throws RepositoryNotLoadedException {
		if (this.barcodeRepository == null) throw new RepositoryNotLoadedException("IBarcodeRepository");
		return this.barcodeRepository;
	}
	
	/**
	 * Sets the barcode repository
	 * @param repository barcode repository
	 */
	public void setBarcodeRepository(final IBarcodeRepository repository) {
		this.barcodeRepository = repository;
	}
	
	/**
	 * Returns the veld barcode repository
	 * @return veld barcode repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IVeldBarcodeRepository getVeldBarcodeRepository() throws RepositoryNotLoadedException {
		if (this.veldBarcodeRepository == null) throw new RepositoryNotLoadedException("IVeldBarcodeRepository");
		return this.veldBarcodeRepository;
	}
	
	/**
	 * Sets the veld barcode repository
	 * @param repository veld barcode repository
	 */
	public void setVeldBarcodeRepository(final IVeldBarcodeRepository repository) {
		this.veldBarcodeRepository = repository;
	}
	
	/**
	 * Returns the veld repository
	 * @return veld repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IVeldRepository getVeldRepository() throws RepositoryNotLoadedException {
		if (this.veldRepository == null) throw new RepositoryNotLoadedException("IVeldRepository");
		return this.veldRepository;
	}
	
	/**
	 * Sets the veld repository
	 * @param repository veld repository
	 */
	public void setVeldRepository(final IVeldRepository repository) {
		this.veldRepository = repository;
	}
	
	/**
	 * Returns the scantype veld repository
	 * @return scantype veld repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IScanTypeVeldRepository getScanTypeVeldRepository() throws RepositoryNotLoadedException {
		if (this.scanTypeVeldRepository == null) throw new RepositoryNotLoadedException("IScanTypeVeldRepository");
		return this.scanTypeVeldRepository;
	}
	
	/**
	 * Sets the scantype veld repository
	 * @param repository scantype veld repository
	 */
	public void setScanTypeVeldRepository(final IScanTypeVeldRepository repository) {
		this.scanTypeVeldRepository = repository;
	}
	
	/**
	 * Returns the scantype repository
	 * @return scantype repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IScanTypeRepository getScanTypeRepository() throws Exception {
		// This getter declares Exception rather than RepositoryNotLoadedException, so callers must
		// catch or declare Exception itself.
		if (this.scanTypeRepository == null) throw new RepositoryNotLoadedException("IScanTypeRepository");
		return this.scanTypeRepository;
	}
	
	/**
	 * Sets the scantype repository
	 * @param repository scantype repository
	 */
	public void setScanTypeRepository(final IScanTypeRepository repository) {
		this.scanTypeRepository = repository;
	}
	
	/**
	 * Returns the transactie repository
	 * @return transactie repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public ITransactieRepository getTransactieRepository() throws RepositoryNotLoadedException {
		if (this.transactieRepository == null) throw new RepositoryNotLoadedException("ITransactieRepository");
		return this.transactieRepository;
	}
	
	/**
	 * Sets the transactie repository
	 * @param repository transactie repository
	 */
	public void setTransactieRepository(final ITransactieRepository repository) {
		this.transactieRepository = repository;
	}
	
	/**
	 * Returns the scanlocatie repository
	 * @return scanlocatie repository
	 * @throws RepositoryNotLoadedException repository has not been initialized. You should not catch this exception.
	 */
	public IScanLocatieRepository getScanLocatieRepository() throws RepositoryNotLoadedException {
		if (this.scanLocatieRepository == null) throw new RepositoryNotLoadedException("IScanLocatieRepository");
		return this.scanLocatieRepository;
	}
	
	/**
	 * Sets the scanlocatie repository
	 * @param repository scanlocatie repository
	 */
	public void setScanLocatieRepository(final IScanLocatieRepository repository) {
		this.scanLocatieRepository = repository;
	}

	/**
	 * Returns the debtor repository
	 * @return debtor repository
	 * @throws nl.melnobex.ilos.exceptions.RepositoryNotLoadedException Throws when the repository has not be initialized
	 */
	public IDebiteurRepository getDebiteurenRepository() throws RepositoryNotLoadedException {
		// The message uses the interface name IDebiteurRepository, not the field name
		// debiteurenRepository.
		if (this.debiteurenRepository == null) throw new RepositoryNotLoadedException("IDebiteurRepository");
		return this.debiteurenRepository;
	}
	
	/**
	 * Sets the debtor repository
	 * @param repository debtor repository
	 */
	public void setDebiteurenRepository(final IDebiteurRepository repository) {
		this.debiteurenRepository = repository;
	}

	/**
	 * Returns the scantype scangedrag repository.
	 */
	public IScanTypeScanGedragRepository getScanTypeScanGedragRepository() throws RepositoryNotLoadedException {
		if (this.scanTypeScanGedragRepository == null) throw new RepositoryNotLoadedException("IScanTypeScanGedragRepository");
		return this.scanTypeScanGedragRepository;
	}
	
	/**
	 * Sets the scantype scangedrag repository. This setter is public, so it can replace the one
	 * set by init.
	 */
	public void setScanTypeScanGedragRepository(final IScanTypeScanGedragRepository repository) {
		this.scanTypeScanGedragRepository = repository;
	}

	/**
	 * Returns the transport order repository.
	 */
	public ITransportOrderRepository getTransportOrderRepository() throws RepositoryNotLoadedException {
		if (this.transportOrderRepository == null) throw new RepositoryNotLoadedException("ITransportOrderRepository");
		return this.transportOrderRepository;
	}
	
	/**
	 * Sets the transport order repository. This setter is public, so it can replace the one set by
	 * init.
	 */
	public void setTransportOrderRepository(final ITransportOrderRepository repository) {
		this.transportOrderRepository = repository;
	}

	/**
	 * Returns the GPS location tracking repository.
	 */
	public IGPSLocatieTrackingRepository getGpsLocationRepository() throws RepositoryNotLoadedException {
		// The exception message says IGpsLocationRepository, not the interface name
		// IGPSLocatieTrackingRepository, so search logs for that text.
		if (this.gpsLocationRepository == null) throw new RepositoryNotLoadedException("IGpsLocationRepository");
		return this.gpsLocationRepository;
	}

	/**
	 * This setter is private, unlike most setters here, so only init can set the GPS repository.
	 * It cannot be replaced after init.
	 */
	private void setGpsLocationRepository(final IGPSLocatieTrackingRepository repository) {
		this.gpsLocationRepository = repository;
	}

	/**
	 * Returns the buffer repository.
	 */
	public IBufferRepository getBufferRepository() throws RepositoryNotLoadedException {
		if (this.bufferRepository == null) throw new RepositoryNotLoadedException("IBufferRepository");
		return this.bufferRepository;
	}

	/**
	 * This setter is private, so the buffer repository can only be set by init. It cannot be
	 * replaced after init.
	 */
	private void setBufferRepository(final IBufferRepository repository) {
		this.bufferRepository = repository;
	}
}
