<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataRedirectUrlForm"/><jsp:param name="fields" value="in,out"/>
<jsp:param name="prefix" value="assitedataRedirectUrl"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
