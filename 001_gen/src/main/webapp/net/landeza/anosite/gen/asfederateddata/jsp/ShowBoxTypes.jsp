<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="boxtypes"/><jsp:param name="columns" value="id,name,rendererpage"/>
<jsp:param name="prefix" value="asfederateddataBoxType"/><jsp:param name="ops" value="Export.csv,Export.xml"/><jsp:param name="readonly" value="true"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
