<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="pagealiass"/><jsp:param name="columns" value="id,name,targetPage,parameters,type,pathes"/>
<jsp:param name="prefix" value="assitedataPageAlias"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
