package net.landeza.anosite.gen.asgenericaction.data;

/**
 * Factory for GenericActionDef objects.
 *
 */
public class GenericActionDefFactory {
    /**
     * Creates new GenericActionDef object as a copy of the given template.
     * @return GenericActionDef
     */
    public static GenericActionDef createGenericActionDef(GenericActionDef template) {
        // The template must be a GenericActionDefDocument, or the cast throws ClassCastException.
        return new GenericActionDefDocument((GenericActionDefDocument)template);
    }
    /**
     * Creates new GenericActionDef object.
     * @return GenericActionDef
     */
    public static GenericActionDef createGenericActionDef() {
        return new GenericActionDefDocument("");
    }

    /**
     * Package-private, so only the builder reaches it. The result has an empty id.
     */
    static GenericActionDef createGenericActionDef(GenericActionDefBuilder builder){
        return new GenericActionDefDocument(builder);
    }
    
    /**
     * Does the same as createGenericActionDef(String): the given id is kept as it is.
     */
    public static GenericActionDef createGenericActionDefForImport(String anId){
        return new GenericActionDefDocument(anId);
    }

    /**
     * Creates new GenericActionDef object.
     * @param anId
     * @return GenericActionDef
     */
    public static GenericActionDef createGenericActionDef(String anId) {
        return new GenericActionDefDocument(anId);
    }
}
