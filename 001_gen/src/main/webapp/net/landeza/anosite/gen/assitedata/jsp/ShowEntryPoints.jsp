<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="entrypoints"/><jsp:param name="columns" value="id,name,startPage,startSite,type,defaultEntry,domains"/>
<jsp:param name="prefix" value="assitedataEntryPoint"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
