/*
 * Creates PushNotificationTemplate instances, each a new PushNotificationTemplateDocument: empty
 * with an empty ID, with a given ID, as a copy, or from a builder.
 * createPushNotificationTemplateForImport and createPushNotificationTemplate(String) build the
 * same kind of document.
 */
package net.landeza.anosite.gen.asresourcedata.data;

/**
* Factory for the PushNotificationTemplate DataObject.
*/
public class PushNotificationTemplateFactory{

    /**
     * The argument must be a PushNotificationTemplateDocument; any other implementation makes the
     * cast throw ClassCastException.
     */
    public static PushNotificationTemplate createPushNotificationTemplate(PushNotificationTemplate template){
        return new PushNotificationTemplateDocument((PushNotificationTemplateDocument)template);
    }

    public static PushNotificationTemplate createPushNotificationTemplate(){
        return new PushNotificationTemplateDocument("");
    }
    
    /**
     * Package-private; it is reached through PushNotificationTemplateBuilder.build().
     */
    static PushNotificationTemplate createPushNotificationTemplate(PushNotificationTemplateBuilder builder){
        return new PushNotificationTemplateDocument(builder);
    }

    public static PushNotificationTemplate createPushNotificationTemplateForImport(String anId){
        return new PushNotificationTemplateDocument(anId);
    }
    
    public static PushNotificationTemplate createPushNotificationTemplate(String anId){
          return new PushNotificationTemplateDocument(anId);
      }

	
}
