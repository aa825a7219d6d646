<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditAnoAccessConfigurationContextInitializerForm"/>
<jsp:param name="fields" value="name,className,description:area"/><jsp:param name="prefix" value="anoaccessconfigurationContextInitializer"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
