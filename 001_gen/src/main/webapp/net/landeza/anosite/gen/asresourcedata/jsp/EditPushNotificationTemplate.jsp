<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataPushNotificationTemplateForm"/><jsp:param name="fields" value="name,messageEN:area"/>
<jsp:param name="prefix" value="asresourcedataPushNotificationTemplate"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
