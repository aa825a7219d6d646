/*
 * Declares one service contract over six kinds of resource document: text resources, localization
 * bundles, mail, PDF and push-notification templates, images and file links. Each kind gets the
 * same block of operations in the same order: listing, deletion, lookup by id, import, create and
 * update (single and list), property lookups with optional sorting and segment slicing, a raw
 * DocumentQuery entry, a count, XML export and a fetch taking a JSONArray. All kinds except file
 * links also get a call that copies multilingual attributes between two languages. A closing group
 * acts across every kind at once. Every method declares ASResourceDataServiceException, so one
 * catch of that type covers the not-found subclasses in this package too.
 */
package net.landeza.anosite.gen.asresourcedata.service;

import java.util.List;
import java.util.Set;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryProperty;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
import net.landeza.anosite.gen.asresourcedata.data.TextResource;
import net.landeza.anosite.gen.shared.util.DocumentName;
import net.landeza.asg.service.ASGService;
import net.landeza.util.slicer.Segment;
import net.landeza.util.sorter.SortType;
import net.landeza.util.xml.XMLNode;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Extends ASGService, so every implementation of this contract is also an ASGService and must
 * satisfy the members inherited from there as well as those declared here.
 */
public interface IASResourceDataService extends ASGService{

	/**
	 * Text resources open the repeated block; each later kind uses the same method shapes with its
	 * own type swapped into the method names, parameters and return types.
	 */
	List<TextResource> getTextResources() throws ASResourceDataServiceException;
	/**
	 * Same listing as the no-argument overload, with a SortType argument to set the order; the
	 * no-argument form takes no ordering input at all.
	 */
	List<TextResource> getTextResources(SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Deletion is offered by id string or by the object itself, so a caller holding only an id
	 * does not need to load the object first.
	 */
	void deleteTextResource(String id) throws ASResourceDataServiceException;
	void deleteTextResource(TextResource textResource) throws ASResourceDataServiceException;
	/**
	 * Bulk delete takes a List and returns nothing, so no per-item outcome comes back; a failure
	 * can only surface as the declared exception.
	 */
	void deleteTextResources(List<TextResource> textResources) throws ASResourceDataServiceException;
	/**
	 * Single lookup by id returns a TextResource;
	 * TextResourceNotFoundInASResourceDataServiceException, which carries an id, is a subclass of
	 * the declared exception type.
	 */
	TextResource getTextResource(String id) throws ASResourceDataServiceException;
	/**
	 * Import, create and update each return a TextResource rather than void, so callers should
	 * keep using the returned instance; the signature alone does not say whether it is the same
	 * object that was passed in.
	 */
	TextResource importTextResource(TextResource textResource) throws ASResourceDataServiceException;
	/**
	 * List forms of import, create and update take and return a List of the same element type, so
	 * a whole batch goes through one call.
	 */
	List<TextResource> importTextResources(List<TextResource> textResources) throws ASResourceDataServiceException;
	TextResource createTextResource(TextResource textResource) throws ASResourceDataServiceException;
	List<TextResource> createTextResources(List<TextResource> textResources) throws ASResourceDataServiceException;
	TextResource updateTextResource(TextResource textResource) throws ASResourceDataServiceException;
	List<TextResource> updateTextResources(List<TextResource> textResources) throws ASResourceDataServiceException;
	/**
	 * Simplest lookup: one property name matched against one value, typed Object so values of any
	 * type can be passed without a separate overload for each.
	 */
	List<TextResource> getTextResourcesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	/**
	 * Same single-property lookup, with a SortType added as the last argument to set the order of
	 * the returned list.
	 */
	List<TextResource> getTextResourcesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query entry point that returns the document-query package's QueryResult instead of a
	 * typed list, for queries the helper overloads cannot express.
	 */
	QueryResult executeQueryOnTextResources(DocumentQuery query) throws ASResourceDataServiceException;
	/**
	 * Varargs form accepts any number of QueryProperty conditions in one call; how several
	 * conditions combine is not fixed by this signature.
	 */
	List<TextResource> getTextResourcesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * SortType comes before the properties here because Java requires a varargs parameter to be
	 * the last one.
	 */
	List<TextResource> getTextResourcesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	/**
	 * The count comes back as an int, which a caller can pair with the Segment overloads below to
	 * walk the whole set one slice at a time.
	 */
	int getTextResourcesCount() throws ASResourceDataServiceException;
	/**
	 * Segment overloads return one slice of the listing; Segment comes from the slicer utility
	 * package and is passed through unchanged in form.
	 */
	List<TextResource> getTextResources(Segment segment) throws ASResourceDataServiceException;
	/**
	 * Slice of a property lookup: Segment first, then the varargs conditions, again keeping the
	 * varargs parameter last.
	 */
	List<TextResource> getTextResourcesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Most complete lookup form, combining a slice, an ordering and any number of conditions, in
	 * the order Segment, SortType, properties.
	 */
	List<TextResource> getTextResourcesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Copies multilingual attribute values from sourceLanguage to toLanguage across every text
	 * resource; both languages are plain strings whose format this signature does not fix.
	 */
	void copyMultilingualAttributesInAllTextResources(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	/**
	 * Exports the given list to an XMLNode; the overload below also takes a String array naming
	 * the fields to write.
	 */
	XMLNode exportTextResourcesToXML(List<TextResource> textResources) throws ASResourceDataServiceException;
	XMLNode exportTextResourcesToXML(String[] fields, List<TextResource> textResources) throws ASResourceDataServiceException;
	/**
	 * Takes a parent id, a set of field names and a JSONArray named childWhereToSearch, and
	 * returns nothing, so whatever it produces is not handed back as a return value.
	 */
	void fetchTextResource(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * Localization bundles repeat the text-resource block, from listing through fetch, with
	 * LocalizationBundle in every signature.
	 */
	List<LocalizationBundle> getLocalizationBundles() throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundles(SortType sortType) throws ASResourceDataServiceException;
	void deleteLocalizationBundle(String id) throws ASResourceDataServiceException;
	void deleteLocalizationBundle(LocalizationBundle localizationBundle) throws ASResourceDataServiceException;
	void deleteLocalizationBundles(List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	/**
	 * Id lookup for bundles; LocalizationBundleNotFoundInASResourceDataServiceException is one of
	 * the declared exception's subclasses in this package.
	 */
	LocalizationBundle getLocalizationBundle(String id) throws ASResourceDataServiceException;
	LocalizationBundle importLocalizationBundle(LocalizationBundle localizationBundle) throws ASResourceDataServiceException;
	List<LocalizationBundle> importLocalizationBundles(List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	LocalizationBundle createLocalizationBundle(LocalizationBundle localizationBundle) throws ASResourceDataServiceException;
	List<LocalizationBundle> createLocalizationBundles(List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	LocalizationBundle updateLocalizationBundle(LocalizationBundle localizationBundle) throws ASResourceDataServiceException;
	List<LocalizationBundle> updateLocalizationBundles(List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	QueryResult executeQueryOnLocalizationBundles(DocumentQuery query) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getLocalizationBundlesCount() throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundles(Segment segment) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<LocalizationBundle> getLocalizationBundlesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Language copy for bundles, mirroring the text-resource version with the same two
	 * language-string parameters.
	 */
	void copyMultilingualAttributesInAllLocalizationBundles(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	XMLNode exportLocalizationBundlesToXML(List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	XMLNode exportLocalizationBundlesToXML(String[] fields, List<LocalizationBundle> localizationBundles) throws ASResourceDataServiceException;
	void fetchLocalizationBundle(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * Mail templates repeat the same block, with MailTemplate in every signature.
	 */
	List<MailTemplate> getMailTemplates() throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplates(SortType sortType) throws ASResourceDataServiceException;
	void deleteMailTemplate(String id) throws ASResourceDataServiceException;
	void deleteMailTemplate(MailTemplate mailTemplate) throws ASResourceDataServiceException;
	void deleteMailTemplates(List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	MailTemplate getMailTemplate(String id) throws ASResourceDataServiceException;
	MailTemplate importMailTemplate(MailTemplate mailTemplate) throws ASResourceDataServiceException;
	List<MailTemplate> importMailTemplates(List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	MailTemplate createMailTemplate(MailTemplate mailTemplate) throws ASResourceDataServiceException;
	List<MailTemplate> createMailTemplates(List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	MailTemplate updateMailTemplate(MailTemplate mailTemplate) throws ASResourceDataServiceException;
	List<MailTemplate> updateMailTemplates(List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query for mail templates returns the untyped QueryResult, like the other kinds' query
	 * entry points.
	 */
	QueryResult executeQueryOnMailTemplates(DocumentQuery query) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getMailTemplatesCount() throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplates(Segment segment) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<MailTemplate> getMailTemplatesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Language copy for mail templates, same parameters as for the other kinds.
	 */
	void copyMultilingualAttributesInAllMailTemplates(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	XMLNode exportMailTemplatesToXML(List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	XMLNode exportMailTemplatesToXML(String[] fields, List<MailTemplate> mailTemplates) throws ASResourceDataServiceException;
	void fetchMailTemplate(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * PDF templates repeat the same block, with PdfTemplate in every signature.
	 */
	List<PdfTemplate> getPdfTemplates() throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplates(SortType sortType) throws ASResourceDataServiceException;
	void deletePdfTemplate(String id) throws ASResourceDataServiceException;
	void deletePdfTemplate(PdfTemplate pdfTemplate) throws ASResourceDataServiceException;
	void deletePdfTemplates(List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	PdfTemplate getPdfTemplate(String id) throws ASResourceDataServiceException;
	PdfTemplate importPdfTemplate(PdfTemplate pdfTemplate) throws ASResourceDataServiceException;
	List<PdfTemplate> importPdfTemplates(List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	PdfTemplate createPdfTemplate(PdfTemplate pdfTemplate) throws ASResourceDataServiceException;
	List<PdfTemplate> createPdfTemplates(List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	PdfTemplate updatePdfTemplate(PdfTemplate pdfTemplate) throws ASResourceDataServiceException;
	List<PdfTemplate> updatePdfTemplates(List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query for PDF templates, returning QueryResult rather than a typed list.
	 */
	QueryResult executeQueryOnPdfTemplates(DocumentQuery query) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getPdfTemplatesCount() throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplates(Segment segment) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<PdfTemplate> getPdfTemplatesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Language copy for PDF templates, same parameters as for the other kinds.
	 */
	void copyMultilingualAttributesInAllPdfTemplates(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	XMLNode exportPdfTemplatesToXML(List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	XMLNode exportPdfTemplatesToXML(String[] fields, List<PdfTemplate> pdfTemplates) throws ASResourceDataServiceException;
	void fetchPdfTemplate(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * Push-notification templates repeat the same block, with PushNotificationTemplate in every
	 * signature.
	 */
	List<PushNotificationTemplate> getPushNotificationTemplates() throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplates(SortType sortType) throws ASResourceDataServiceException;
	void deletePushNotificationTemplate(String id) throws ASResourceDataServiceException;
	void deletePushNotificationTemplate(PushNotificationTemplate pushNotificationTemplate) throws ASResourceDataServiceException;
	void deletePushNotificationTemplates(List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	PushNotificationTemplate getPushNotificationTemplate(String id) throws ASResourceDataServiceException;
	PushNotificationTemplate importPushNotificationTemplate(PushNotificationTemplate pushNotificationTemplate) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> importPushNotificationTemplates(List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	PushNotificationTemplate createPushNotificationTemplate(PushNotificationTemplate pushNotificationTemplate) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> createPushNotificationTemplates(List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	PushNotificationTemplate updatePushNotificationTemplate(PushNotificationTemplate pushNotificationTemplate) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> updatePushNotificationTemplates(List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query for push-notification templates, returning QueryResult rather than a typed list.
	 */
	QueryResult executeQueryOnPushNotificationTemplates(DocumentQuery query) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getPushNotificationTemplatesCount() throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplates(Segment segment) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<PushNotificationTemplate> getPushNotificationTemplatesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Language copy for push-notification templates, same parameters as for the other kinds.
	 */
	void copyMultilingualAttributesInAllPushNotificationTemplates(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	XMLNode exportPushNotificationTemplatesToXML(List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	XMLNode exportPushNotificationTemplatesToXML(String[] fields, List<PushNotificationTemplate> pushNotificationTemplates) throws ASResourceDataServiceException;
	void fetchPushNotificationTemplate(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * Images repeat the same block, with Image in every signature.
	 */
	List<Image> getImages() throws ASResourceDataServiceException;
	List<Image> getImages(SortType sortType) throws ASResourceDataServiceException;
	void deleteImage(String id) throws ASResourceDataServiceException;
	void deleteImage(Image image) throws ASResourceDataServiceException;
	void deleteImages(List<Image> images) throws ASResourceDataServiceException;
	Image getImage(String id) throws ASResourceDataServiceException;
	Image importImage(Image image) throws ASResourceDataServiceException;
	List<Image> importImages(List<Image> images) throws ASResourceDataServiceException;
	Image createImage(Image image) throws ASResourceDataServiceException;
	List<Image> createImages(List<Image> images) throws ASResourceDataServiceException;
	Image updateImage(Image image) throws ASResourceDataServiceException;
	List<Image> updateImages(List<Image> images) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query for images, returning QueryResult rather than a typed list.
	 */
	QueryResult executeQueryOnImages(DocumentQuery query) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getImagesCount() throws ASResourceDataServiceException;
	List<Image> getImages(Segment segment) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<Image> getImagesByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * Language copy for images; this is the last per-kind copy call declared here.
	 */
	void copyMultilingualAttributesInAllImages(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	XMLNode exportImagesToXML(List<Image> images) throws ASResourceDataServiceException;
	XMLNode exportImagesToXML(String[] fields, List<Image> images) throws ASResourceDataServiceException;
	void fetchImage(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * File links share the block, but this interface declares no multilingual copy call for them,
	 * unlike the five kinds above, so their segment lookups are followed directly by export.
	 */
	List<FileLink> getFileLinks() throws ASResourceDataServiceException;
	List<FileLink> getFileLinks(SortType sortType) throws ASResourceDataServiceException;
	void deleteFileLink(String id) throws ASResourceDataServiceException;
	void deleteFileLink(FileLink fileLink) throws ASResourceDataServiceException;
	void deleteFileLinks(List<FileLink> fileLinks) throws ASResourceDataServiceException;
	/**
	 * Id lookup for file links, returning a FileLink under the same declared exception as every
	 * other method.
	 */
	FileLink getFileLink(String id) throws ASResourceDataServiceException;
	FileLink importFileLink(FileLink fileLink) throws ASResourceDataServiceException;
	List<FileLink> importFileLinks(List<FileLink> fileLinks) throws ASResourceDataServiceException;
	FileLink createFileLink(FileLink fileLink) throws ASResourceDataServiceException;
	List<FileLink> createFileLinks(List<FileLink> fileLinks) throws ASResourceDataServiceException;
	FileLink updateFileLink(FileLink fileLink) throws ASResourceDataServiceException;
	List<FileLink> updateFileLinks(List<FileLink> fileLinks) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(String propertyName, Object value) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(String propertyName, Object value, SortType sortType) throws ASResourceDataServiceException;
	/**
	 * Raw query for file links, returning QueryResult rather than a typed list.
	 */
	QueryResult executeQueryOnFileLinks(DocumentQuery query) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(QueryProperty... properties) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(SortType sortType, QueryProperty...properties) throws ASResourceDataServiceException;
	int getFileLinksCount() throws ASResourceDataServiceException;
	List<FileLink> getFileLinks(Segment segment) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(Segment segment, QueryProperty... properties) throws ASResourceDataServiceException;
	List<FileLink> getFileLinksByProperty(Segment segment, SortType sortType, QueryProperty... properties) throws ASResourceDataServiceException;
	/**
	 * XML export for file links, with the same list-only and field-array overloads as the other
	 * kinds.
	 */
	XMLNode exportFileLinksToXML(List<FileLink> fileLinks) throws ASResourceDataServiceException;
	XMLNode exportFileLinksToXML(String[] fields, List<FileLink> fileLinks) throws ASResourceDataServiceException;
	/**
	 * Fetch for file links, with the same parent id, field set and JSONArray parameters as the
	 * other kinds' fetch calls.
	 */
	void fetchFileLink(String parentId, Set<String> fields, JSONArray childWhereToSearch) throws ASResourceDataServiceException;
	/**
	 * Takes a DocumentName and a JSONObject; unlike the per-kind methods, the target kind comes
	 * from the DocumentName argument rather than from the method name.
	 */
	void executeParsingForDocument(DocumentName documentName, JSONObject jsonObject) throws ASResourceDataServiceException;
	/**
	 * Language copy across all objects in one call, next to the per-kind copy methods declared
	 * above.
	 */
	void copyMultilingualAttributesInAllObjects(String sourceLanguage, String toLanguage) throws ASResourceDataServiceException;
	/**
	 * Runs one DocumentQuery over all objects and returns a single QueryResult instead of one
	 * result per kind.
	 */
	QueryResult executeQueryOnAllObjects(DocumentQuery query) throws ASResourceDataServiceException;
	/**
	 * Whole-service XML export with no list argument; the overload below also takes a String array
	 * of field names, as the per-kind exports do.
	 */
	XMLNode exportToXML() throws ASResourceDataServiceException;
	XMLNode exportToXML(String[] fields) throws ASResourceDataServiceException;
}
