<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataPageAliasForm"/><jsp:param name="fields" value="name,targetPage:select,parameters,type:select"/>
<jsp:param name="prefix" value="assitedataPageAlias"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe"/><jsp:param name="properties" value="Pathes"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
