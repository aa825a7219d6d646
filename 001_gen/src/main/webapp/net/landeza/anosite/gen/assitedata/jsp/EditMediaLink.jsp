<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataMediaLinkForm"/><jsp:param name="fields" value="name,file:select,href,type,media:select,rel:select,rev:select,hreflang,charset,browserFiltering,onload"/>
<jsp:param name="prefix" value="assitedataMediaLink"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
