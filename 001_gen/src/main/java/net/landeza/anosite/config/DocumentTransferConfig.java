package net.landeza.anosite.config;

/**
 * The CMS instances documents are transferred to: base URLs, comma-separated, in the system property
 * {@value #DOMAINS_PROPERTY}; none by default.
 */
public class DocumentTransferConfig {

	public static final String DOMAINS_PROPERTY = "anosite.transfer.domains";

	private static final DocumentTransferConfig instance = new DocumentTransferConfig();

	public static DocumentTransferConfig getInstance() {
		return instance;
	}

	public String[] getDomains() {
		String domains = System.getProperty(DOMAINS_PROPERTY, "").trim();
		return domains.isEmpty() ? new String[0] : domains.split("\\s*,\\s*");
	}
}
