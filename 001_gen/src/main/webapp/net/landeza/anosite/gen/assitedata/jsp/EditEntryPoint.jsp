<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataEntryPointForm"/><jsp:param name="fields" value="name,startPage:select,startSite:select,type:select,defaultEntry:check"/>
<jsp:param name="prefix" value="assitedataEntryPoint"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
