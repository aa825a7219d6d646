<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="actionmappingdefs"/><jsp:param name="columns" value="id,name,action,url,page,command"/>
<jsp:param name="prefix" value="ascustomactionActionMappingDef"/><jsp:param name="ops" value="Export.csv,Export.xml"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
