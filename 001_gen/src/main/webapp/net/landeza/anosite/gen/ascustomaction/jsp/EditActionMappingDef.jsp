<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASCustomActionActionMappingDefForm"/><jsp:param name="fields" value="name,action:select,url,page:select,parameters:area,command:select"/>
<jsp:param name="prefix" value="ascustomactionActionMappingDef"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/><jsp:param name="properties" value="LocalizationBundles"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
