<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASLayoutDataPageStyleForm"/><jsp:param name="fields" value="name,css:area,description:area"/>
<jsp:param name="prefix" value="aslayoutdataPageStyle"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
