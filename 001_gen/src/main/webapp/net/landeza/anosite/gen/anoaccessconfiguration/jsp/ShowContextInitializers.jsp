<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="contextinitializers"/>
<jsp:param name="columns" value="id,name,className,description"/><jsp:param name="prefix" value="anoaccessconfigurationContextInitializer"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
