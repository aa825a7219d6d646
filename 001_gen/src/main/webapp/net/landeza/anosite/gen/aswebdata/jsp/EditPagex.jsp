<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASWebDataPagexForm"/><jsp:param name="fields" value="name,localizedNameEN,titleEN,keywordsEN,descriptionEN:area,template:select,httpsonly:check,accessOperation:select,feature:select"/>
<jsp:param name="prefix" value="aswebdataPagex"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
