<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/list.jsp"><jsp:param name="list" value="wizarddefs"/>
<jsp:param name="columns" value="id,name,accessOperation"/><jsp:param name="prefix" value="aswizarddataWizardDef"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
