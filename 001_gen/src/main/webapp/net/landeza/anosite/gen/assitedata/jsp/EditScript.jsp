<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataScriptForm"/><jsp:param name="fields" value="name,file:select,link,content:area,browserFiltering"/>
<jsp:param name="prefix" value="assitedataScript"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
