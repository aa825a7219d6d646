<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/property.jsp"><jsp:param name="prefix" value="anoaccessconfigurationConstraintContextInitializers"/>
<jsp:param name="field" value="contextInitializer"/><jsp:param name="values" value="contextinitializersValuesCollection"/>
<jsp:param name="owner" value="anoaccessconfigurationConstraint"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
