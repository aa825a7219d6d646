/*
 * Parses batches of JSON documents, each sent to the module service that handles it, through one
 * shared instance. addToQueueParsingDocuments puts a JSONArray on a QueuedProcessor and returns;
 * later the processor hands the array to DocumentExecutor.doWork, which parses its objects one at
 * a time. Each object's "service" and "document" strings become ModuleName and DocumentName
 * values, and the switch then passes the whole object to that module's service, taken from a
 * BasicService getter.
 */
package net.landeza.anosite.gen.shared.util;

import net.landeza.anosite.gen.shared.service.BasicService;
import net.landeza.asg.exception.ASGRuntimeException;
import net.landeza.util.queue.IQueueWorker;
import net.landeza.util.queue.QueuedProcessor;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * The service for executing parsing documents.
 */
public class ParserUtilService extends BasicService {

    /**
     * The instance of ParserUtilService.
     */
    private static final ParserUtilService instance = new ParserUtilService();

    /**
     * QueuedProcessor for document executor.
     */
    private final QueuedProcessor<JSONArray> documentExecutor;

    /**
     * Constructor.
     */
    private ParserUtilService() {
        // The inner DocumentExecutor is the worker, so each queued array ends up in
        // executeParsingDocuments. The log passed in is the one inherited from BasicService.
        documentExecutor = new QueuedProcessor<>("DocumentTransferExecutorQueuedProcessor", new DocumentExecutor(), 10, log);
        // The processor is started here, while the static instance is being built, so it is
        // already running before getInstance can first return.
        documentExecutor.start();
    }

    /**
     * Returns instance of ParserUtilService.
     *
     * @return instance of ParserUtilService
     */
    public static ParserUtilService getInstance() {
        // The instance is created eagerly when the class initializes, so every caller shares one
        // queue and one processor.
        return instance;
    }

    /**
     * Execute parsing documents in queue mode.
     *
     * @param data	The content of the document.
     */
    public void addToQueueParsingDocuments(final JSONArray data) throws Exception {
        // This only queues the array. Parsing happens later in doWork, so parse failures do not
        // reach this method's caller.
        documentExecutor.addToQueue(data);

        // The count is the number of array entries, and the message is logged before any of them
        // has been parsed.
        log.info("Document added to work. Total document size:" + data.length());
    }

    /**
     * Execute parsing documents.
     *
     * @param data	The content of the document.
     */
    private void executeParsingDocuments(final JSONArray data) throws ASGRuntimeException, JSONException {
        // Objects are parsed in array order, and the first exception ends the loop. With five
        // objects and an unknown service in the third, the first two are already handed to their
        // services and the last two are never parsed.
        for (int i = 0; i < data.length(); i++)
            executeParsingDocument(data.getJSONObject(i));

        // Logged only when every object in the array parsed without an exception.
        log.info("Finished parsing documents. Total document size:" + data.length());
    }

    /**
     * Execute parsing document.
     *
     * @param data	The content of the document.
     */
    private void executeParsingDocument(final JSONObject data) throws ASGRuntimeException {
        ModuleName module;
        DocumentName document;

        // A missing "service" or "document" key causes a JSONException, which is wrapped here. An
        // empty or unknown value instead causes the IllegalArgumentException from byValue, which
        // is not wrapped.
        try {
            // The two names are resolved separately. Service "ASBrand" with document
            // "ASSiteData_Site" passes both lookups and reaches the brand service.
            module = ModuleName.byValue(data.getString("service"));
            document = DocumentName.byValue(data.getString("document"));
        } catch (JSONException e) {
            throw new ASGRuntimeException("Occurred problems with getting document metadata from json:", e);
        }

        // The full object, still holding its "service" and "document" keys, goes to the module
        // service.
        executeParsingInServiceByName(module, document, data);
    }

    /**
     * Execute parsing in right service.
     *
     * @param module		The module name.
     * @param document		The document name.
     * @param dataObject	The content of the document.
     */
    protected void executeParsingInServiceByName(ModuleName module, DocumentName document, JSONObject dataObject) throws ASGRuntimeException {
        // There is one case for each of the 19 ModuleName constants. Adding a module needs a case
        // here as well, or its documents fall to the default branch.
        switch (module) {
            case SERVICE_ASGENERICDATA:
                getASGenericDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASCUSTOMDATA:
                getASCustomDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASFEDERATEDDATA:
                getASFederatedDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_IMAGES:
                getImagesService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASLAYOUTDATA:
                getASLayoutDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASSITEDATA:
                getASSiteDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASSITECONFIG:
                getASSiteConfigService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASWEBDATA:
            	getASWebDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASRESOURCEDATA:
            	getASResourceDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASGENERICACTION:
            	getASGenericActionService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASCUSTOMACTION:
            	getASCustomActionService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASACTION:
            	getASActionService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASWIZARDDATA:
            	getASWizardDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASUSERDATA:
            	getASUserDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ANOACCESSCONFIGURATION:
            	getAnoAccessConfigurationService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ANOACCESSAPPLICATIONDATA:
            	getAnoAccessApplicationDataService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASFEATURE:
            	getASFeatureService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASEXPERIMENT:
            	getASExperimentService().executeParsingForDocument(document, dataObject);
                break;
            case SERVICE_ASBRAND:
            	getASBrandService().executeParsingForDocument(document, dataObject);
                break;
            default:
                // byValue never returns null, so with today's constants this branch runs only for
                // a ModuleName constant that has no case above.
                log.error("There is no needed module");
                throw new ASGRuntimeException("No such module");
        }
    }

    /**
     * Document executor.
     */
    private class DocumentExecutor implements IQueueWorker<JSONArray> {

        @Override
        public void doWork(JSONArray jsonArray) throws Exception {
            // Any exception from parsing propagates out of doWork to the QueuedProcessor that
            // called it.
            executeParsingDocuments(jsonArray);
        }
    }
}
