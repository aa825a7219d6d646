<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditAnoAccessConfigurationConstraintForm"/>
<jsp:param name="fields" value="name,className,parameter1,parameter2,parameter3,parameter4,parameter5,description:area"/><jsp:param name="prefix" value="anoaccessconfigurationConstraint"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="ContextInitializers"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
