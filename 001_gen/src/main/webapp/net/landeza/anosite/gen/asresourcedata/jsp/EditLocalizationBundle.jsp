<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataLocalizationBundleForm"/><jsp:param name="fields" value="name,messagesEN:area,parentBundle:select"/>
<jsp:param name="prefix" value="asresourcedataLocalizationBundle"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
