<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASWizardDataWizardDefForm"/>
<jsp:param name="fields" value="name,accessOperation:select"/><jsp:param name="prefix" value="aswizarddataWizardDef"/>
<jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
