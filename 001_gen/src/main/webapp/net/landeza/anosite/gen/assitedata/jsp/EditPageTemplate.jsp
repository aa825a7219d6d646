<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataPageTemplateForm"/><jsp:param name="fields" value="name,layout:select,site:select,description:area"/>
<jsp:param name="prefix" value="assitedataPageTemplate"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
